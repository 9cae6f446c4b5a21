/*
 * Lifecycle callback singleton that attaches a headless over-quota fragment to newly created
 * activities that implement SyncedContentComponent. It acts only on a first creation, when no
 * saved-state bundle is passed, and checks the "overquota" tag first so that a second copy is not
 * added.
 */
package com.jallevo.payments.ui.overquota;

import com.jallevo.ui.account.OverQuotaFragment;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import com.jallevo.SimpleActivityLifecycleCallbacks;
import com.jallevo.account.SyncedContentComponent;

import kotlin.jvm.internal.Intrinsics;

public final class OverquotaLauncherHook extends SimpleActivityLifecycleCallbacks {
    public static final int $stable = 0;
    public static final OverquotaLauncherHook INSTANCE = new OverquotaLauncherHook();

    private OverquotaLauncherHook() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A null bundle means a fresh start, not a recreation. The cast on the next line requires
        // every SyncedContentComponent activity to also be a FragmentActivity; any other activity
        // would throw ClassCastException.
        if (bundle == null && (activity instanceof SyncedContentComponent)) {
            FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            if (supportFragmentManager.findFragmentByTag("overquota") == null) {
                OverQuotaFragment newInstance = OverQuotaFragment.Companion.newInstance();
                // The fragment is added without a container, so it has no view. commit() runs
                // later, so the tag is visible to findFragmentByTag only after the transaction
                // executes.
                supportFragmentManager.beginTransaction().add(newInstance, "overquota").commit();
            }
        }
    }
}
