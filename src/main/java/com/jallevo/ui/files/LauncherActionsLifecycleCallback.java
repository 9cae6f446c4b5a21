/*
 * Lets other code attach activity lifecycle callbacks that fire only for the application's main
 * entry activity. The target is resolved lazily from manifest meta-data, on the first
 * onActivityCreated. Every event from a matching activity first calls scopedInjector.inject, then
 * fans out to each registered callback. Callbacks can be added singly, in bulk through the
 * injector, or removed at any time.
 */
package com.jallevo.ui.files;

import android.app.Activity;
import android.app.Application.ActivityLifecycleCallbacks;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;

import com.jallevo.initialloading.LauncherCallbacks;
import com.jallevo.utils.ScopedInjector;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.KotlinNothingValueException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards activity lifecycle events to the registered callbacks, but only for the activity named
 * by the manifest meta-data com.jallevo.navigation.MainEntry. Events from every other activity are
 * dropped.
 */
public final class LauncherActionsLifecycleCallback implements ActivityLifecycleCallbacks {
    public static final class Companion {
        private Companion() {
        }
    }

    public static final int $stable;
    public static final Companion Companion;
    private static final String KEY_MAIN_ENTRY = "com.jallevo.navigation.MainEntry";
    /**
     * Placeholder meaning the target has not been resolved yet; onActivityCreated compares against
     * it by identity.
     */
    private static final ComponentName Unset;
    /**
     * A copy-on-write set ignores duplicate registrations. Dispatch loops iterate a snapshot, so
     * callbacks added or removed during an event do not affect that event's loop.
     */
    private final CopyOnWriteArraySet<ActivityLifecycleCallbacks> callbacks;
    private final ScopedInjector<LauncherActionsLifecycleCallback> scopedInjector;
    /**
     * Starts as Unset; onActivityCreated replaces it with the resolved component the first time it
     * runs.
     */
    private ComponentName targetComponent;

    static {
        Companion = new Companion();
        $stable = 8;
        Unset = new ComponentName("uknown", "unknown");
    }

    public LauncherActionsLifecycleCallback() {
        this.targetComponent = LauncherActionsLifecycleCallback.Unset;
        this.callbacks = new CopyOnWriteArraySet<>();
        this.scopedInjector = new ScopedInjector<>(this);
    }

    private final ComponentName findTargetComponent(Context context) {
        Object component;
        try {
            // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled
            // in.
            String mainEntry = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData.getString("com.jallevo.navigation.MainEntry");
            if(mainEntry == null) {
                // A missing meta-data entry fails fast with an IllegalStateException whose message
                // shows the tag to add.
                this.throwMissingManifestMetadata();
                throw new KotlinNothingValueException();
            }
            // The meta-data value is taken as the activity's class name within this context's
            // package.
            component = new ComponentName(context, mainEntry);
        }
        catch(Throwable throwable) {
            // Any failure, such as the package lookup throwing NameNotFoundException, is rethrown
            // as-is rather than wrapped.
            throw sneakyThrow(throwable);
        }
        return (ComponentName)component;
    }

    private final Void throwMissingManifestMetadata() {
        throw new IllegalStateException("Missing manifest tag: <meta-data\n            android:name=\"com.jallevo.navigation.MainEntry\"\n            android:value=\"<className>\" />");
    }

    public final void addCallback(ActivityLifecycleCallbacks callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callbacks.add(callback);
    }

    public final void addCallbacks(@LauncherCallbacks Set<ActivityLifecycleCallbacks> callbacks) {
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        this.callbacks.addAll(callbacks);
    }

    @Override  // android.app.Application$ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ComponentName componentName = this.targetComponent;
        // Only the first onActivityCreated does the package-manager lookup; later events reuse the
        // cached component.
        if(componentName == LauncherActionsLifecycleCallback.Unset) {
            componentName = this.findTargetComponent(activity);
            this.targetComponent = componentName;
        }
        if(Intrinsics.areEqual(componentName, activity.getComponentName())) {
            // Injection happens before any callback sees the event, on every matching event, not
            // just the first.
            this.scopedInjector.inject(activity);
            for(Object callback: this.callbacks) {
                ((ActivityLifecycleCallbacks)callback).onActivityCreated(activity, bundle);
            }
        }
    }

    @Override  // android.app.Application$ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // This handler and the other non-create handlers never resolve the target themselves.
        // Before the first onActivityCreated, they compare against the Unset placeholder.
        if(Intrinsics.areEqual(this.targetComponent, activity.getComponentName())) {
            this.scopedInjector.inject(activity);
            for(Object callback: this.callbacks) {
                ((ActivityLifecycleCallbacks)callback).onActivityDestroyed(activity);
            }
        }
    }

    @Override  // android.app.Application$ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if(Intrinsics.areEqual(this.targetComponent, activity.getComponentName())) {
            this.scopedInjector.inject(activity);
            for(Object callback: this.callbacks) {
                ((ActivityLifecycleCallbacks)callback).onActivityPaused(activity);
            }
        }
    }

    @Override  // android.app.Application$ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if(Intrinsics.areEqual(this.targetComponent, activity.getComponentName())) {
            this.scopedInjector.inject(activity);
            for(Object callback: this.callbacks) {
                ((ActivityLifecycleCallbacks)callback).onActivityResumed(activity);
            }
        }
    }

    @Override  // android.app.Application$ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
        if(Intrinsics.areEqual(this.targetComponent, activity.getComponentName())) {
            this.scopedInjector.inject(activity);
            for(Object callback: this.callbacks) {
                ((ActivityLifecycleCallbacks)callback).onActivitySaveInstanceState(activity, outState);
            }
        }
    }

    @Override  // android.app.Application$ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if(Intrinsics.areEqual(this.targetComponent, activity.getComponentName())) {
            this.scopedInjector.inject(activity);
            for(Object callback: this.callbacks) {
                ((ActivityLifecycleCallbacks)callback).onActivityStarted(activity);
            }
        }
    }

    @Override  // android.app.Application$ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if(Intrinsics.areEqual(this.targetComponent, activity.getComponentName())) {
            this.scopedInjector.inject(activity);
            for(Object callback: this.callbacks) {
                ((ActivityLifecycleCallbacks)callback).onActivityStopped(activity);
            }
        }
    }

    /**
     * Removing a callback that was never added leaves the set unchanged.
     */
    public final void removeCallback(ActivityLifecycleCallbacks callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callbacks.remove(callback);
    }

    // Rethrows any throwable, including checked ones such as NameNotFoundException, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
