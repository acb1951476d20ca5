/*
 * Factory that builds a new m00 on each c() call. Eight of the nine collaborators come from the
 * injected providers, read in field order. The executor comes from the static Xp.a, not from a
 * provider. The settings value comes from calling a() on its provider, not c(). Constructing this
 * class does no work; all provider lookups happen inside c().
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class o00 implements rv0 {
    private final Ev0 sourceProvider;
    private final Ev0 scheduledExecutorProvider;
    private final Ev0 stringProvider;
    private final Ev0 signalProvider;
    private final Ev0 contextProvider;
    private final Ev0 settingsProvider;
    private final Ev0 clockProvider;
    private final Ev0 storageProvider;

    private final Ev0 configProvider;

    public o00(Ev0 sourceProvider, Ev0 scheduledExecutorProvider, Ev0 stringProvider, Ev0 signalProvider, Ev0 contextProvider, Ev0 settingsProvider, Ev0 clockProvider, Ev0 storageProvider, Ev0 configProvider) {
        this.sourceProvider = sourceProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.stringProvider = stringProvider;
        this.signalProvider = signalProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.storageProvider = storageProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object c() {
        // The executor is the static Xp.a and is passed through zv0.b before it is handed to m00.
        Mh0 executor = Xp.a;
        zv0.b(executor);
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.scheduledExecutorProvider.c();
        String str = (String) this.stringProvider.c();
        nW signal = (nW) this.signalProvider.c();
        Context context = (Context) this.contextProvider.c();
        // This provider is cast to uB and read through a(), so it must be a uB or this throws
        // ClassCastException.
        U50 settings = ((uB) this.settingsProvider).a();
        // Arguments follow the m00 constructor order: executor, scheduler, string, signal,
        // context, settings, clock, storage, config.
        return new m00(executor, scheduledExecutorService, str, signal, context, settings, (jW) this.clockProvider.c(), (sL) this.storageProvider.c(), (GN) this.configProvider.c());
    }
}
