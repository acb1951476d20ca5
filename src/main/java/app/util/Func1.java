package app.util;

import functions.FunctionMarker;

/** Represents a function that accepts one argument and produces a result. */
public interface Func1 extends FunctionMarker {

    Object apply(Object o1);
}
