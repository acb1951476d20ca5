// Stand-in for an obfuscated Google Mobile Ads internal (Volley BaseHttpStack), called only by the SDK copies nothing runs; empty.
package com.google.android.gms.internal.ads;

public class G5 {
}
