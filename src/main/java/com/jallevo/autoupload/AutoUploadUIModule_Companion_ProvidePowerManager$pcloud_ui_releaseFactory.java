/*
 * Dagger factory that hands out the PowerManager built by AutoUploadUIModule.Companion, taking the
 * Context from its provider on each request.
 */
package com.jallevo.autoupload;

import android.content.Context;
import android.os.PowerManager;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Resolves a Context from the provider on each get() and passes the module's PowerManager through
 * Preconditions.checkNotNullFromProvides before returning it.
 */
public final class AutoUploadUIModule_Companion_ProvidePowerManager$pcloud_ui_releaseFactory implements Factory<PowerManager> {
    /**
     * Read lazily: the Context is fetched on each get() call, never in the constructor.
     */
    private final Provider<Context> contextProvider;

    public AutoUploadUIModule_Companion_ProvidePowerManager$pcloud_ui_releaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AutoUploadUIModule_Companion_ProvidePowerManager$pcloud_ui_releaseFactory create(Provider<Context> contextProvider) {
        return new AutoUploadUIModule_Companion_ProvidePowerManager$pcloud_ui_releaseFactory(contextProvider);
    }

    /**
     * Static so the same null-checked result is reachable without a factory; a null from the
     * module ends in a NullPointerException.
     */
    public static PowerManager providePowerManager$pcloud_ui_release(Context context) {
        return Preconditions.checkNotNullFromProvides(AutoUploadUIModule.Companion.providePowerManager$pcloud_ui_release(context));
    }

    @Override
    public PowerManager get() {
        return providePowerManager$pcloud_ui_release(this.contextProvider.get());
    }
}
