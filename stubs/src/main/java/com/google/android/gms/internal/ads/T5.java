// Stand-in for an obfuscated Google Mobile Ads internal (Volley HurlStack), called only by the SDK copies nothing runs; empty.
package com.google.android.gms.internal.ads;

public class T5 extends G5 {
}
