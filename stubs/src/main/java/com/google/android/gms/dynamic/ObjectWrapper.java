// Stand-in for Google Play services' ObjectWrapper, called only by the SDK copies nothing runs; empty.
package com.google.android.gms.dynamic;

public final class ObjectWrapper {

    public static Object wrap(Object value) {
        return value;
    }
}
