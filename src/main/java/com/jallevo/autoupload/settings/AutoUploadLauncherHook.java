/*
 * Singleton activity-lifecycle callback that attaches an AutoUploadPromptFragment, with no
 * container and under the tag "auto_upload", to newly created activities implementing
 * UserSessionComponent. It does nothing for other activities or when an activity is restored from
 * saved state.
 */
package com.jallevo.autoupload.settings;

import com.jallevo.ui.autoupload.settings.AutoUploadPromptFragment;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import com.jallevo.SimpleActivityLifecycleCallbacks;
import com.jallevo.account.UserSessionComponent;

import kotlin.jvm.internal.Intrinsics;

public final class AutoUploadLauncherHook extends SimpleActivityLifecycleCallbacks {
    public static final int $stable = 0;
    public static final AutoUploadLauncherHook INSTANCE = new AutoUploadLauncherHook();

    private AutoUploadLauncherHook() {
    }

    @Override // com.jallevo.SimpleActivityLifecycleCallbacks, android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // savedInstanceState is null only on a fresh start. On recreation the fragment manager
        // restores an attached prompt itself. Any activity implementing UserSessionComponent must
        // also be a FragmentActivity, or the cast below throws ClassCastException.
        if (savedInstanceState == null && (activity instanceof UserSessionComponent)) {
            FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            // Looking up the tag keeps a second prompt from being added when one is already
            // attached.
            if (supportFragmentManager.findFragmentByTag("auto_upload") == null) {
                AutoUploadPromptFragment fragment = new AutoUploadPromptFragment();
                // commit() schedules the transaction, so the fragment is attached after
                // onActivityCreated returns rather than immediately.
                supportFragmentManager.beginTransaction().add(fragment, "auto_upload").commit();
            }
        }
    }
}
