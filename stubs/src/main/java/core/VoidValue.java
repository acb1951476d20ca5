// kotlin.Unit under the name the code reads.
package core;

import kotlin.Unit;

public final class VoidValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidValue() { }
}
