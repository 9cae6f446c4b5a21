package com.jallevo.autoupload;

import android.content.Context;
import android.os.PowerManager;

import unnamed.kn4;
import unnamed.us4;
import unnamed.wz1;

/**
 * Resolves a Context from the provider on each get() and passes the module's PowerManager through
 * kn4.e before returning it.
 */
public final class AutoUploadUIModule_Companion_ProvidePowerManager$pcloud_ui_releaseFactory implements wz1<PowerManager> {
    private final us4<Context> contextProvider;

    public AutoUploadUIModule_Companion_ProvidePowerManager$pcloud_ui_releaseFactory(us4<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AutoUploadUIModule_Companion_ProvidePowerManager$pcloud_ui_releaseFactory create(us4<Context> contextProvider) {
        return new AutoUploadUIModule_Companion_ProvidePowerManager$pcloud_ui_releaseFactory(contextProvider);
    }

    public static PowerManager providePowerManager$pcloud_ui_release(Context context) {
        return kn4.e(AutoUploadUIModule.Companion.providePowerManager$pcloud_ui_release(context));
    }

    @Override
    public PowerManager get() {
        return providePowerManager$pcloud_ui_release(this.contextProvider.get());
    }
}
