// Stand-in for Google Play services' ObjectWrapper (under the name the SDK copies use), called only by the SDK copies nothing runs; empty.
package dynamic;

public final class ObjectWrappers {

    public static Object wrap(Object value) {
        return value;
    }
}
