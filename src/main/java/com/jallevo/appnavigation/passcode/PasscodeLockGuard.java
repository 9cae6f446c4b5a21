/*
 * Shows the passcode lock screen over one Activity or Fragment whenever the application lock
 * manager reports a locked state while that target is started. A guard is made through one of the
 * guard factories. Each factory checks the target, constructs the guard and injects it from the
 * user session component. Injection calls setApplicationManager, which registers lifecycle
 * callbacks, so the returned guard is already active. The start callback subscribes to the lock
 * state and the stop callback unsubscribes, so displayPasscodeLock runs only between those events.
 * Destroying the Activity or detaching the Fragment unregisters the callbacks.
 */
package com.jallevo.appnavigation.passcode;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jallevo.R;
import com.jallevo.SimpleActivityLifecycleCallbacks;
import com.jallevo.graph.UserSessionComponent;
import com.jallevo.graph.components.ComponentDelegate;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class PasscodeLockGuard {

    /**
     * Assigned once by setApplicationManager; a second assignment throws IllegalStateException.
     */
    private ApplicationLockManager applicationLockManager;

    /**
     * Exactly one of activity and fragment is set, chosen by the constructor; activity is cleared
     * when that Activity is destroyed.
     */
    private Activity activity;

    private Fragment fragment;

    /**
     * Held from the target's start callback until its stop callback.
     */
    private Subscription appLockStateSubscription;

    @NonNull
    public static PasscodeLockGuard guard(@NonNull Activity activity) {
        if (activity.isDestroyed()) {
            throw new IllegalArgumentException("The provided Activity instance has been destroyed..");
        }

        PasscodeLockGuard lockGuard = new PasscodeLockGuard(activity);

        UserSessionComponent sessionComponent = new ComponentDelegate<>(activity,
                UserSessionComponent.class)
                .component();

        // Injection ends in setApplicationManager, which registers the lifecycle callbacks, so
        // from here on the guard reacts to the Activity starting.
        sessionComponent.inject(lockGuard);

        return lockGuard;
    }

    @NonNull
    public static PasscodeLockGuard guard(@NonNull Fragment fragment) {
        if (fragment.isDetached()) {
            throw new IllegalArgumentException("The provided Fragment instance has been detached form its parent.");
        }


        PasscodeLockGuard lockGuard = new PasscodeLockGuard(fragment);

        // The component is looked up through the Fragment's Context, and registration later goes
        // through its FragmentManager.
        UserSessionComponent sessionComponent = new ComponentDelegate<>(fragment.getContext(),
                UserSessionComponent.class)
                .component();

        sessionComponent.inject(lockGuard);

        return lockGuard;
    }

    @VisibleForTesting
    PasscodeLockGuard(@NonNull Fragment fragment) {
        this.fragment = fragment;
    }

    @VisibleForTesting
    PasscodeLockGuard(@NonNull Activity activity) {
        this.activity = activity;
    }

    @Inject
    @VisibleForTesting
    void setApplicationManager(@NonNull ApplicationLockManager lockManager) {
        // Refuses double injection, which would otherwise register a second set of callbacks and
        // make two subscriptions on every start.
        if (this.applicationLockManager != null) {
            throw new IllegalStateException("setApplicationManager() already called.");
        }
        this.applicationLockManager = lockManager;
        if (activity != null) {
            // Registered on the Application, so it receives events for every Activity; the
            // callbacks compare by identity to react only to the guarded one.
            activity.getApplication()
                    .registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        } else if (fragment != null) {
            // The false flag limits reports to fragments managed directly by this FragmentManager,
            // not their child fragments.
            fragment.getFragmentManager()
                    .registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false);
        } else {
            throw new IllegalStateException("The guarded Fragment or Activity instances have already been destroyed/detached.");
        }
    }

    private void startListeningForLockState() {
        appLockStateSubscription = applicationLockManager.lockState()
                .filter(state -> state == ApplicationLockState.ENABLED_LOCKED)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> displayPasscodeLock());
    }

    private void stopListeningForLockState() {
        appLockStateSubscription.unsubscribe();
        appLockStateSubscription = null;
    }

    private void displayPasscodeLock() {
        // A Fragment guard has no Activity of its own, so the host Activity is used.
        Activity host = activity != null ? activity : fragment.requireActivity();
        // The new screen slides in from the bottom while the host fades out.
        Bundle options = ActivityOptionsCompat.makeCustomAnimation(host, R.anim.slide_in_bottom, R.anim.fade_out).toBundle();

        // The target Activity class name comes from a string resource rather than a class
        // reference.
        Intent intent = new Intent().setClassName(host, host.getString(R.string.activity_passcode));

        // Uses request code 0, so the host receives the passcode screen's result in
        // onActivityResult under that code.
        ActivityCompat.startActivityForResult(host, intent, 0, options);
    }

    private final Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new SimpleActivityLifecycleCallbacks() {
        @Override
        public void onActivityStarted(Activity activity) {
            if (activity == PasscodeLockGuard.this.activity) {
                startListeningForLockState();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (activity == PasscodeLockGuard.this.activity) {
                stopListeningForLockState();
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity == PasscodeLockGuard.this.activity) {
                // Unregisters from the Application and drops the reference so the guard keeps no
                // destroyed Activity.
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                PasscodeLockGuard.this.activity = null;
            }
        }
    };

    private final FragmentManager.FragmentLifecycleCallbacks fragmentLifecycleCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {

        @Override
        public void onFragmentStarted(FragmentManager fm, Fragment f) {
            if (f == fragment) {
                startListeningForLockState();
            }
        }

        @Override
        public void onFragmentStopped(FragmentManager fm, Fragment f) {
            if (f == fragment) {
                stopListeningForLockState();
            }
        }

        @Override
        public void onFragmentDetached(FragmentManager fm, Fragment f) {
            if (f == fragment) {
                // Removes these callbacks from the FragmentManager that reported the detach.
                fm.unregisterFragmentLifecycleCallbacks(this);
            }
        }
    };
}
