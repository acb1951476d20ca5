// Stand-in for an obfuscated Google Mobile Ads internal (native ad asset keys), called only by the SDK copies nothing runs; empty.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.List;

public final class iI {

    public static final List o = Collections.emptyList();
}
