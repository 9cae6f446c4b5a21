/*
 * Activity lifecycle callbacks that unregister themselves from the Application when an activity
 * matching scopeSelector is destroyed.
 */
package com.jallevo.utils;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.jallevo.SimpleActivityLifecycleCallbacks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScopedActivityLifecycleCallbacks extends SimpleActivityLifecycleCallbacks {

    private final Function1<Activity, Boolean> scopeSelector;

    public ScopedActivityLifecycleCallbacks(@NonNull Function1<? super Activity, Boolean> scopeSelector) {
        Intrinsics.checkNotNullParameter(scopeSelector, "scopeSelector");
        this.scopeSelector = (Function1<Activity, Boolean>) scopeSelector;
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Destroying any other activity leaves the callbacks registered; the super implementation
        // is not called here.
        if (scopeSelector.invoke(activity)) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }
}
