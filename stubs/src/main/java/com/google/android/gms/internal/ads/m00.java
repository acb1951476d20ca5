// Stand-in for an obfuscated Google Mobile Ads internal (signal source), called only by the SDK copies nothing runs; empty.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class m00 {

    public m00(Mh0 executor, ScheduledExecutorService scheduler, String name, nW signal, Context context, U50 settings,
            jW clock, sL storage, GN config) {
    }
}
