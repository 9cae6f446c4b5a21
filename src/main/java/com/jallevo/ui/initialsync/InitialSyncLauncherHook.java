/*
 * Activity lifecycle hook that attaches an initial-sync controller fragment to each newly created
 * activity implementing SyncedContentComponent, giving it an intent that opens
 * InitialSyncActivity. Other activities are ignored, and a matching activity that is not a
 * FragmentActivity makes creation fail.
 */
package com.jallevo.ui.initialsync;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jallevo.SimpleActivityLifecycleCallbacks;
import com.jallevo.account.SyncedContentComponent;

import kotlin.jvm.internal.Intrinsics;

public final class InitialSyncLauncherHook extends SimpleActivityLifecycleCallbacks {

    /**
     * Single shared instance; the constructor is private.
     */
    public static final InitialSyncLauncherHook INSTANCE = new InitialSyncLauncherHook();
    public static final int $stable = 8;

    private InitialSyncLauncherHook() {
    }

    private final Intent initialSyncRedirectIntent(Context context) {
        return InitialSyncActivity.Companion.createIntent(context);
    }

    @Override // com.jallevo.SimpleActivityLifecycleCallbacks, android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (activity instanceof SyncedContentComponent) {
            FragmentActivity fragmentActivity = activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
            if (fragmentActivity == null) {
                // Throwing here keeps a synced-content activity from starting without its sync
                // controller.
                throw new IllegalStateException(("Cannot attach initial sync logic, " + activity.getComponentName() + " is not an instance of " + FragmentActivity.class.getSimpleName() + ".").toString());
            }
            FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            // The tag check avoids adding a second controller when the fragment manager has
            // already restored the first one after recreation, for example after a rotation.
            if (supportFragmentManager.findFragmentByTag("initial_sync") == null) {
                supportFragmentManager.beginTransaction().add(InitialSyncControllerFragment.Companion.newInstance$initialsync_release(INSTANCE.initialSyncRedirectIntent(activity)), "initial_sync").commit();
            }
        }
    }
}
