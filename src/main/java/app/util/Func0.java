package app.util;

import functions.FunctionMarker;

/** Represents a function that accepts no arguments and produces a result. */
public interface Func0 extends FunctionMarker {

    Object get();
}
