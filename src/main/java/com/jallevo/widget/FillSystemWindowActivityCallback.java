/*
 * Activity lifecycle callback that, as each activity is created, turns off decor fitting for its
 * window. Content is then laid out behind the system bars, and views must handle insets
 * themselves.
 */
package com.jallevo.widget;

import android.app.Activity;
import android.os.Bundle;

import com.jallevo.SimpleActivityLifecycleCallbacks;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.WindowCompat;

public final class FillSystemWindowActivityCallback extends SimpleActivityLifecycleCallbacks {
    public static final int $stable = 8;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
    }
}
