/*
 * androidx.startup initializer that registers the screen-view activity lifecycle callback on the
 * application at startup, then returns Unit as its result. It declares no dependencies, so it does
 * not wait for any other initializer.
 */
package com.jallevo.tracking;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.startup.Initializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Keep stops code shrinking from removing or renaming the class.
 */
@Keep()
public final class ScreenAnnotationsRuntimeInitializer implements Initializer {

    @Override
    public Object create(Context context) {
        registerCallbacks(context);
        return Unit.INSTANCE;
    }

    public void registerCallbacks(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        // If the application context is not an Application, nothing is registered and activity
        // screen views go untracked.
        if (applicationContext instanceof Application) {
            ((Application)applicationContext).registerActivityLifecycleCallbacks((android.app.Application.ActivityLifecycleCallbacks)(new ScreenViewActivityLifecycleCallback(null, 1, null)));
        }
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return CollectionsKt.emptyList();
    }
}
