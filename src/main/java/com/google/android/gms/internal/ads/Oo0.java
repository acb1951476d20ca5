/*
 * Fluent setters that write into the Po0 held in f, each running n() before the write and
 * returning this for chaining.
 */
package com.google.android.gms.internal.ads;

public final class Oo0 extends Vr0 implements Hs0 {
    public final Oo0 p(rr0 payload) {
        n();
        ((Po0) this.f).zze = payload;
        return this;
    }

    public final Oo0 q(int value) {
        n();
        Po0.access$100((Po0) this.f, value);
        return this;
    }

    Oo0(No0 marker) {
        // Starts from Po0.zzb; the marker argument is not used.
        super(Po0.zzb);
    }
}
