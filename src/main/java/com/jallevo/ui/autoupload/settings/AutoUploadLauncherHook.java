/*
 * Single shared lifecycle callback that attaches a prompt fragment with no view container, tagged
 * auto_upload, to activities that implement UserSessionComponent. It acts only on a fresh creation
 * and only when no fragment with that tag is already present, which avoids adding a second copy.
 */
package com.jallevo.ui.autoupload.settings;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jallevo.SimpleActivityLifecycleCallbacks;
import com.jallevo.account.UserSessionComponent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates a {@link AutoUploadPromptFragment} if it does not already exist.
 * @see AutoUploadPromptStep
 */
public final class AutoUploadLauncherHook extends SimpleActivityLifecycleCallbacks {

    public static final AutoUploadLauncherHook INSTANCE = new AutoUploadLauncherHook();
    public static final int $stable = 8;

    private AutoUploadLauncherHook() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A non-null bundle means the activity is being recreated, and the fragment manager
        // restores previously added fragments itself, so adding one here would duplicate it.
        if (savedInstanceState == null && activity instanceof UserSessionComponent) {
            // Assumes every UserSessionComponent activity is a FragmentActivity; any other
            // activity would throw ClassCastException here.
            FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag("auto_upload");
            if (findFragmentByTag == null) {
                Fragment fragment = new AutoUploadPromptFragment();
                supportFragmentManager.beginTransaction().add(fragment, "auto_upload").commit();
            }
        }
    }
}
