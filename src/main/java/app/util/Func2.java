package app.util;

import functions.FunctionMarker;

/** Represents a function that accepts two arguments and produces a result. */
public interface Func2 extends FunctionMarker {

    Object apply(Object o1, Object o2);
}
