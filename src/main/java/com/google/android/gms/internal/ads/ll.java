/*
 * Dialog button listener that fetches an Intent from the owning nl and launches it through
 * AdUtils, using nl.h(owner) as the first argument.
 */
package com.google.android.gms.internal.ads;

import android.content.DialogInterface;
import android.content.Intent;

import app.ads.AdUtils;

import app.services.AdServices;

final class ll implements DialogInterface.OnClickListener {
    final nl a;

    ll(nl owner) {
        this.a = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        nl owner = this.a;
        Intent intent = owner.i();
        AdServices.getUtils();
        AdUtils.launchIntent(nl.h(owner), intent);
    }
}
