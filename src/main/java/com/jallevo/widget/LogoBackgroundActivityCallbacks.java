/*
 * When each activity is created, resolves the defaultWindowBackground theme attribute against that
 * activity and sets the result as the background of its window's decor view.
 */
package com.jallevo.widget;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.SimpleActivityLifecycleCallbacks;
import com.jallevo.ui.common.R;
import com.jallevo.utils.ThemeUtils;

public final class LogoBackgroundActivityCallbacks extends SimpleActivityLifecycleCallbacks {
    public static final int $stable = 8;

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        int windowBackgroundId;

        windowBackgroundId = ThemeUtils.resolveAttribute(activity, R.attr.defaultWindowBackground);
        // Zero is treated as no resource, so the decor view keeps whatever background it already
        // had.
        if (windowBackgroundId != 0) {
            activity.getWindow().getDecorView().setBackgroundResource(windowBackgroundId);
        }
    }
}
