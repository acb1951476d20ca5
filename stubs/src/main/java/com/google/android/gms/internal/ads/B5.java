// Stand-in for an obfuscated Google Mobile Ads internal (Volley VolleyError), called only by the SDK copies nothing runs; empty.
package com.google.android.gms.internal.ads;

public class B5 extends Exception {
}
