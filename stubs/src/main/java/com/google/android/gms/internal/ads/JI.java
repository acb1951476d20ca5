// Stand-in for an obfuscated Google Mobile Ads internal (native ad view controller), called only by the SDK copies nothing runs; empty.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

import org.json.JSONObject;

public interface JI {

    JSONObject o();

    JSONObject p();

    boolean onTouch(View view, MotionEvent event);

    Map m();

    void onClick(View view);
}
