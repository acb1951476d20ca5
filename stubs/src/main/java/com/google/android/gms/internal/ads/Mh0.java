// Stand-in for an obfuscated Google Mobile Ads internal (listening executor), called only by the SDK copies nothing runs; empty.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface Mh0 {

    ListenableFuture k1(Runnable task);
}
