/*
 * Lifecycle callback that waits for an activity of the target component to finish. When such an
 * activity pauses while finishing, the callback passes it to onFinish and then unregisters from
 * that activity's application. The caller instance goes to the superclass as its scope predicate.
 */
package com.jallevo.ui.encryption;

import android.app.Activity;
import android.content.ComponentName;

import com.jallevo.utils.ScopedActivityLifecycleCallbacks;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final
class WaitActivityFinishCallback extends ScopedActivityLifecycleCallbacks {

    @NotNull
    private final Activity caller;
    @NotNull
    private final ComponentName target;
    @NotNull
    private final Function1<? super Activity, Unit> onFinish;

    public WaitActivityFinishCallback(@NotNull final Activity caller, @NotNull final ComponentName target, @NotNull Function1<? super Activity, Unit> onFinish) {
        // The scope predicate matches only the caller instance, by equality.
        super(new Function1<Activity, Boolean>() {
            @Override
            public Boolean invoke(@NotNull Activity it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return Intrinsics.areEqual(it, caller);
            }
        });
        // The null checks follow super because Java requires the super call first.
        Intrinsics.checkNotNullParameter(caller, "caller");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(onFinish, "onFinish");
        this.caller = caller;
        this.target = target;
        this.onFinish = onFinish;
    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if(Intrinsics.areEqual(activity.getComponentName(), target)) {
            // A pause without finishing, such as another activity covering it, is ignored.
            if(activity.isFinishing()) {
                try {
                    onFinish.invoke(activity);
                } finally {
                    // finally removes the callback even if onFinish throws, so a later pause does
                    // not run onFinish again.
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }
        }
    }
}
