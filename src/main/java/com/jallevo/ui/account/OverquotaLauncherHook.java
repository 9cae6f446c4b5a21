/*
 * Activity lifecycle hook, used through its single shared INSTANCE, that attaches an
 * OverQuotaFragment to each newly created activity implementing SyncedContentComponent. The
 * fragment is added without a container view under the tag "overquota".
 */
package com.jallevo.ui.account;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jallevo.SimpleActivityLifecycleCallbacks;
import com.jallevo.account.SyncedContentComponent;

import kotlin.jvm.internal.Intrinsics;

public final class OverquotaLauncherHook extends SimpleActivityLifecycleCallbacks {
    public static final OverquotaLauncherHook INSTANCE = new OverquotaLauncherHook();
    public static final int $stable = 8;

    private OverquotaLauncherHook() {
    }

    @Override // com.jallevo.SimpleActivityLifecycleCallbacks, android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A non-null savedInstanceState means recreation, where the fragment manager restores
        // fragments added earlier, so adding again would duplicate it. The cast requires every
        // SyncedContentComponent activity here to be a FragmentActivity.
        if (savedInstanceState == null && (activity instanceof SyncedContentComponent)) {
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            // The tag lookup prevents a second add when a fragment with that tag is already
            // attached.
            if (fragmentManager.findFragmentByTag("overquota") == null) {
                OverQuotaFragment fragment = OverQuotaFragment.Companion.newInstance();
                fragmentManager.beginTransaction().add(fragment, "overquota").commit();
            }
        }
    }
}
