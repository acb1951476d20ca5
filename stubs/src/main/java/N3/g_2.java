// Kotlin's DefaultConstructorMarker under the obfuscated name the code uses as a parameter type.
package N3;

public final class g_2 {
    private g_2() { }
}
