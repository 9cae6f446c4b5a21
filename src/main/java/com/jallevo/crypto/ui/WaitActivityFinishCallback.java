/*
 * Waits for an activity whose component name equals target to pause while finishing. It then calls
 * onFinish with that activity and unregisters itself from the activity's application, so later
 * pauses no longer reach it. It passes an IsCallerActivity predicate, which compares activities
 * with caller, to the ScopedActivityLifecycleCallbacks parent.
 */
package com.jallevo.crypto.ui;

import android.app.Activity;
import android.content.ComponentName;

import com.jallevo.utils.ScopedActivityLifecycleCallbacks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class WaitActivityFinishCallback extends ScopedActivityLifecycleCallbacks {
    private final Activity caller;
    private final Function1<Activity, Unit> onFinish;
    private final ComponentName target;

    @SuppressWarnings("unchecked")
    public WaitActivityFinishCallback(Activity caller, ComponentName target, Function1<? super Activity, Unit> onFinish) {
        super(new IsCallerActivity(caller));
        Intrinsics.checkNotNullParameter(caller, "caller");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(onFinish, "onFinish");
        this.caller = caller;
        this.target = target;
        // The cast removes the wildcard so that invoke can take an Activity. Any function accepted
        // here takes Activity or a supertype of it.
        this.onFinish = (Function1<Activity, Unit>) onFinish;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A pause alone is not enough. For example, an activity pausing as it goes to the
        // background is not finishing, so nothing runs and the callback stays registered.
        if (Intrinsics.areEqual(activity.getComponentName(), target) && activity.isFinishing()) {
            try {
                onFinish.invoke(activity);
            } finally {
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            }
        }
    }
}
