package app.util;

import kotlin.jvm.functions.Function0;

/** Represents a function that accepts no arguments and produces a result. */
public interface Func0 extends Function0 {

}
