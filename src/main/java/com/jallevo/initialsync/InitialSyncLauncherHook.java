/*
 * Attaches an InitialSyncControllerFragment, tagged "initial_sync" and built with an intent to
 * InitialSyncActivity, to each newly created activity that implements SyncedContentComponent.
 * Activities without that interface are left alone. An activity that has the interface but is not
 * a FragmentActivity causes an IllegalStateException, because the fragment needs a support
 * FragmentManager.
 */
package com.jallevo.initialsync;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import com.jallevo.SimpleActivityLifecycleCallbacks;
import com.jallevo.account.SyncedContentComponent;

import kotlin.jvm.internal.Intrinsics;

public final class InitialSyncLauncherHook extends SimpleActivityLifecycleCallbacks {
    public static final int $stable = 0;
    public static final InitialSyncLauncherHook INSTANCE = new InitialSyncLauncherHook();

    private InitialSyncLauncherHook() {
    }

    private final Intent initialSyncRedirectIntent(Context context) {
        return InitialSyncActivity.Companion.createIntent(context);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (activity instanceof SyncedContentComponent) {
            // The cast is optional, so a non-FragmentActivity falls through to the exception
            // below.
            FragmentActivity fragmentActivity = null;
            if (activity instanceof FragmentActivity) {
                fragmentActivity = (FragmentActivity) activity;
            }
            if (fragmentActivity != null) {
                FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                // If a fragment with this tag is already present, nothing is added, so each
                // manager holds at most one.
                if (supportFragmentManager.findFragmentByTag("initial_sync") == null) {
                    InitialSyncControllerFragment fragment = InitialSyncControllerFragment.Companion.newInstance$pcloud_ui_release(INSTANCE.initialSyncRedirectIntent(activity));
                    // commitNow adds the fragment synchronously, so a tag lookup right after this
                    // call already finds it.
                    supportFragmentManager.beginTransaction().add(fragment, "initial_sync").commitNow();
                    return;
                }
                return;
            }
            // The message names the offending activity's component and the required base class.
            throw new IllegalStateException(("Cannot attach initial sync logic, " + activity.getComponentName() + " is not an instance of " + FragmentActivity.class.getSimpleName() + ".").toString());
        }
    }
}
