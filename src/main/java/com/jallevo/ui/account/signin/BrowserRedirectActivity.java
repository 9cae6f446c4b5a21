/*
 * Forwards the browser's sign-in redirect URI to BrowserWebAuthActivity through its companion's
 * redirect intent, then finishes.
 */
package com.jallevo.ui.account.signin;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class BrowserRedirectActivity extends Activity {
    public static final int $stable = 8;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BrowserWebAuthActivity.Companion companion = BrowserWebAuthActivity.Companion;
        Uri data = getIntent().getData();
        // A launch without a data URI throws here, before anything is forwarded.
        Intrinsics.checkNotNull(data);
        startActivity(companion.createRedirectIntent$account_release(this, data));
        finish();
    }
}
