// Stand-in for an obfuscated Google Mobile Ads internal (ad view signals), called only by the SDK copies nothing runs; empty.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface jf {

    JSONObject a();

    void b(MotionEvent event);

    JSONObject c();

    void d();
}
