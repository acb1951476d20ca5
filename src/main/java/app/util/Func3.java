package app.util;

import kotlin.jvm.functions.Function3;

/** Represents a function that accepts three arguments and produces a result. */
public interface Func3 extends Function3 {

}
