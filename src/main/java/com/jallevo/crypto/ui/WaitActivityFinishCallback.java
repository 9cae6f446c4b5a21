package com.jallevo.crypto.ui;

import android.app.Activity;
import android.content.ComponentName;

import com.jallevo.utils.ScopedActivityLifecycleCallbacks;

import unnamed.l03;
import unnamed.mi2;
import unnamed.z27;

/**
 * Calls onFinish when an activity with the target component pauses while finishing, then
 * unregisters itself.
 */
final class WaitActivityFinishCallback extends ScopedActivityLifecycleCallbacks {
    private final Activity caller;
    private final mi2<Activity, z27> onFinish;
    private final ComponentName target;

    @SuppressWarnings("unchecked")
    public WaitActivityFinishCallback(Activity caller, ComponentName target, mi2<? super Activity, z27> onFinish) {
        // Limits the callbacks to the caller, using the IsCallerActivity check.
        super(new IsCallerActivity(caller));
        l03.g(caller, "caller");
        l03.g(target, "target");
        l03.g(onFinish, "onFinish");
        this.caller = caller;
        this.target = target;
        // This unchecked cast holds: a function that accepts any supertype of Activity also
        // accepts an Activity.
        this.onFinish = (mi2<Activity, z27>) onFinish;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        l03.g(activity, "activity");
        if (l03.b(activity.getComponentName(), target) && activity.isFinishing()) {
            try {
                onFinish.invoke(activity);
            } finally {
                // Placed in finally so the callback is removed even when onFinish throws.
                // Otherwise a later finish of target would run onFinish again.
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            }
        }
    }
}
