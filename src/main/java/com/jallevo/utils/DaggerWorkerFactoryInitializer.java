/*
 * An androidx.startup initializer: when create runs, it adds a new DaggerWorkerFactory to
 * WorkerFactoryRegistry.INSTANCE and returns Unit, as it has no value to share.
 */
package com.jallevo.utils;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.startup.Initializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

@Keep
public final class DaggerWorkerFactoryInitializer implements Initializer<Unit> {

    @NotNull
    @Override
    public Unit create(@NonNull Context context) {
        registerFactory(context);

        return Unit.INSTANCE;
    }

    public void registerFactory(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        WorkerFactoryRegistry.INSTANCE.plusAssign(new DaggerWorkerFactory());
    }

    @NotNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // With no dependencies, startup may run this before or after any other initializer.
        return CollectionsKt.emptyList();
    }
}
