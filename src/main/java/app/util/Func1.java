package app.util;

import kotlin.jvm.functions.Function1;

/** Represents a function that accepts one argument and produces a result. */
public interface Func1 extends Function1 {

}
