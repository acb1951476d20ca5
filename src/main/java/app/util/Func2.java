package app.util;

import kotlin.jvm.functions.Function2;

/** Represents a function that accepts two arguments and produces a result. */
public interface Func2 extends Function2 {

}
