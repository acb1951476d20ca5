// Stand-in for an obfuscated Google Mobile Ads internal (protobuf message builder), called only by the SDK copies nothing runs; empty.
package com.google.android.gms.internal.ads;

public class Vr0 {

    protected Object f;

    protected Vr0(Po0 defaultInstance) {
    }

    /** copyOnWrite */
    protected final void n() {
    }
}
