// Stand-in for an obfuscated Google Mobile Ads internal (Volley DiskBasedCache), called only by the SDK copies nothing runs; empty.
package com.google.android.gms.internal.ads;

import java.io.File;

public class P5 {

    public P5(File rootDirectory, int maxCacheSizeInBytes) {
    }
}
