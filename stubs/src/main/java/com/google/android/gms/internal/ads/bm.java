// Stand-in for an obfuscated Google Mobile Ads internal (click URL callback), called only by the SDK copies nothing runs; empty.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface bm {

    void s(String error) throws RemoteException;

    void F2(List uris) throws RemoteException;
}
