// Stand-in for an obfuscated Google Mobile Ads internal (native ad delegate), called only by the SDK copies nothing runs; empty.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface Of {

    boolean k0(Object wrappedView) throws RemoteException;

    boolean a0(Object wrappedView) throws RemoteException;
}
