/*
 * Abstract contract with getters that return strings, a VideoController, a Double and a nested b_3
 * that supplies a Drawable, plus a c_2 callback that receives a finished b_2 instance.
 */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;

public abstract class b_2 {
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract b_3 f();

    public abstract VideoController g();

    public abstract Double h();

    public abstract String i();

    protected abstract Object j();

    public abstract static class a_2 {
    }

    public abstract static class b_3 {
        public abstract Drawable a();
    }

    /**
     * Single-method callback that receives a b_2 instance.
     */
    public interface c_2 {
        void a(b_2 ad);
    }

}
