// kotlin.Unit under the name the code reads.
package lang;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit VALUE = Unit.INSTANCE;
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() { }
}
