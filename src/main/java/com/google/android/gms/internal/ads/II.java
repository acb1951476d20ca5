/*
 * Each c() call builds a new HI from a bL taken from the first provider and a pK from the second.
 */
package com.google.android.gms.internal.ads;

public final class II implements rv0 {
    private final Ev0 bLProvider;
    private final Ev0 oHProvider;

    public II(Ev0 bLProvider, Ev0 oHProvider) {
        this.bLProvider = bLProvider;
        this.oHProvider = oHProvider;
    }

    @Override
    public final Object c() {
        bL bl = (bL) this.bLProvider.c();
        // The second provider must be an oH, because a() is called on it directly instead of c().
        pK pK = ((oH) this.oHProvider).a();
        return new HI(bl, pK);
    }
}
