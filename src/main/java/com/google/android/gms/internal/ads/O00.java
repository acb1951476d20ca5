/*
 * Blocks on each future in the list in order and passes the same value b to every non-null L00
 * result, then returns that value.
 */
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class O00 implements Callable {
    public final List a;
    public final Object b;

    public O00(List list, Object obj) {
        this.a = list;
        this.b = obj;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        Iterator it = this.a.iterator();
        Object value = this.b;
        while (true) {
            if (!it.hasNext()) {
                // With an empty list, b is returned unchanged and nothing is called.
                return value;
            }
            // get() blocks until this future completes; an exception from any future ends the
            // loop, and later listeners are not called.
            L00 listener = (L00) ((ListenableFuture) it.next()).get();
            if (listener != null) {
                listener.b(value);
            }
        }
    }
}
