package app.util;

import functions.FunctionMarker;

/** Represents a function that accepts three arguments and produces a result. */
public interface Func3 extends FunctionMarker {

    Object apply(Object o1, Object o2, Object o3);
}
