// Kotlin's DefaultConstructorMarker under the name the code uses as a parameter type.
package runtime;

public final class ConstructorMarker {
    private ConstructorMarker() { }
}
