/*
 * Adapts a JI to the jf interface: a() and c() return JI's JSON objects, and b() forwards touch
 * events with no source view. d() clicks the stored ViewGroup only when JI's map holds a non-null
 * value for one of the keys in iI.o.
 */
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

final class lI implements jf {

    final JI a;
    final ViewGroup b;
    lI(JI view, ViewGroup viewGroup) {
        this.a = view;
        this.b = viewGroup;
    }

    @Override // com.google.android.gms.internal.ads.jf
    public final JSONObject a() {
        return this.a.o();
    }

    @Override // com.google.android.gms.internal.ads.jf
    public final void b(MotionEvent motionEvent) {
        this.a.onTouch(null, motionEvent);
    }

    @Override // com.google.android.gms.internal.ads.jf
    public final JSONObject c() {
        return this.a.p();
    }

    @Override // com.google.android.gms.internal.ads.jf
    public final void d() {
        // A null map skips the click entirely.
        List list = iI.o;
        Map map = this.a.m();
        if (map != null) {
            int size = list.size();
            int i = 0;
            // Stops at the first key whose value is non-null; for keys [x, y] with only y set, i
            // ends at 1, below the size of 2, so the click happens.
            while (i < size && map.get((String) list.get(i)) == null) {
                i++;
            }
            // Click only when one of the known asset keys is present
            if (i < size) {
                this.a.onClick(this.b);
            }
        }
    }
}
