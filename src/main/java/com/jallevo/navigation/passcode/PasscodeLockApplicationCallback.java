/*
 * Activity lifecycle callback that attaches PasscodeLockGuard to each newly created activity that
 * is not finishing, implements UserSessionComponent, and is not the unlock activity itself. The
 * unlock activity's ComponentName is fixed at construction. It is either passed in or read from
 * the application's manifest meta-data under KEY_UNLOCK_TARGET. Resolution fails with
 * IllegalStateException when that entry is absent or names an activity the package manager cannot
 * find.
 */
package com.jallevo.navigation.passcode;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.jallevo.SimpleActivityLifecycleCallbacks;
import com.jallevo.account.UserSessionComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PasscodeLockApplicationCallback extends SimpleActivityLifecycleCallbacks {
    private final ComponentName passcodeUnlockComponent;
    public static final String KEY_UNLOCK_TARGET = "com.jallevo.passcode.UnlockComponent";
    public static final Companion Companion = new Companion(null);

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Comparing against the unlock component keeps the guard off the very activity it points
        // to.
        if (!activity.isFinishing() && activity instanceof UserSessionComponent && !Intrinsics.areEqual(activity.getComponentName(), this.passcodeUnlockComponent)) {
            PasscodeLockGuard.Companion.attach(activity, this.passcodeUnlockComponent);
        }

    }

    public PasscodeLockApplicationCallback(Context context) {
        this(Companion.resolveUnlockComponent(context));
    }

    public PasscodeLockApplicationCallback(ComponentName passcodeUnlockComponent) {
        super();
        this.passcodeUnlockComponent = passcodeUnlockComponent;
    }

    private static final ComponentName resolveUnlockComponent(Context context) {
        return Companion.resolveUnlockComponent(context);
    }

    public static final class Companion {
        private final ComponentName resolveUnlockComponent(Context context) {
            try {
                // Flag 128 is PackageManager.GET_META_DATA; without it the application's metaData
                // is not loaded.
                String attributeValue = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData.getString("com.jallevo.passcode.UnlockComponent");
                if (attributeValue != null) {
                    ComponentName unlockComponent = new ComponentName(context, attributeValue);

                    try {
                        // Checks that the named activity is declared in the manifest. The returned
                        // info is unused; only the absence of NameNotFoundException matters.
                        context.getPackageManager().getActivityInfo(unlockComponent, 0);
                        return unlockComponent;
                    } catch (PackageManager.NameNotFoundException e) {
                        throw new IllegalStateException("Invalid pass code unlock target activity \"" + unlockComponent.getClassName() + '"');
                    }
                }

                throw new IllegalStateException("Missing or invalid <metadata> tag with android:name=\"com.jallevo.passcode.UnlockComponent\" in the Manifest's <application> element.");
            } catch (Throwable thrown) {
                // Any throwable, including the IllegalStateExceptions above, is rethrown unchanged
                // and unwrapped.
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable, including checked ones, without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
