/*
 * Adds a UI-less premium-prompt fragment to each newly created activity that implements
 * UserSessionComponent, through one shared lifecycle-callback instance. Activities recreated from
 * saved state are skipped, and a tag check stops the fragment from being added twice.
 */
package com.jallevo.ui.payments;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jallevo.SimpleActivityLifecycleCallbacks;
import com.jallevo.account.UserSessionComponent;

import kotlin.jvm.internal.Intrinsics;

public final class GoPremiumLauncherHook extends SimpleActivityLifecycleCallbacks {

    public static final GoPremiumLauncherHook INSTANCE = new GoPremiumLauncherHook();

    public static final int $stable = 8;

    private GoPremiumLauncherHook() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A non-null saved state means the fragment manager restores existing fragments itself, so
        // adding one here would create a second copy. The cast on the next line requires every
        // UserSessionComponent activity to also be a FragmentActivity, otherwise it throws
        // ClassCastException.
        if (savedInstanceState == null && activity instanceof UserSessionComponent) {
            FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            // The tag lookup keeps at most one go_premium fragment per activity. Adding the
            // fragment without a container view makes it a headless fragment.
            if (supportFragmentManager.findFragmentByTag("go_premium") == null) {
                GoPremiumFragment goPremiumFragment = new GoPremiumFragment();
                supportFragmentManager.beginTransaction().add(goPremiumFragment, "go_premium").commit();
            }
        }
    }
}
