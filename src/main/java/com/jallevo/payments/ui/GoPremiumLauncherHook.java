/*
 * Registered once as a lifecycle callback, it adds a GoPremiumFragment under the tag "go_premium"
 * to each user-session activity on its first creation. It skips activities being recreated from
 * saved state and activities that already hold a fragment under that tag.
 */
package com.jallevo.payments.ui;

import com.jallevo.ui.payments.GoPremiumFragment;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jallevo.SimpleActivityLifecycleCallbacks;
import com.jallevo.account.UserSessionComponent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds a GoPremiumFragment to newly created user session activities
 * that don't already have one.
 */
public final class GoPremiumLauncherHook extends SimpleActivityLifecycleCallbacks {

    public static final int $stable = 0;
    public static final GoPremiumLauncherHook INSTANCE = new GoPremiumLauncherHook();

    private GoPremiumLauncherHook() {
    }

    @Override
    public void onActivityCreated(Activity activity,
                                  Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // A non-null savedInstanceState means recreation, when the fragment manager restores
        // existing fragments, so nothing is added then. The cast requires every
        // UserSessionComponent activity to be a FragmentActivity, or it throws ClassCastException.
        if (savedInstanceState == null && activity instanceof UserSessionComponent) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
            Fragment fragment = fm.findFragmentByTag("go_premium");
            // The tag check keeps a second GoPremiumFragment from being added to the same
            // activity.
            if (fragment == null) {
                // commitAllowingStateLoss does not throw if the activity state has already been
                // saved. In that case the added fragment can be lost.
                fm.beginTransaction()
                        .add(new GoPremiumFragment(), "go_premium")
                        .commitAllowingStateLoss();
            }
        }
    }
}
