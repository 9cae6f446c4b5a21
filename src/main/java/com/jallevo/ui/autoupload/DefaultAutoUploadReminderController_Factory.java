/*
 * A Dagger factory that builds DefaultAutoUploadReminderController from an injected Context. get
 * reads the Context provider on every call and passes the result to newInstance, which calls the
 * constructor directly. This factory itself keeps no instance, so each get call yields a new
 * controller.
 */
package com.jallevo.ui.autoupload;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultAutoUploadReminderController_Factory implements Factory<DefaultAutoUploadReminderController> {
    private final Provider<Context> contextProvider;

    @Override
    public DefaultAutoUploadReminderController get() {
        return newInstance(this.contextProvider.get());
    }

    private DefaultAutoUploadReminderController_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static DefaultAutoUploadReminderController_Factory create(Provider<Context> contextProvider2) {
        return new DefaultAutoUploadReminderController_Factory(contextProvider2);
    }

    public static DefaultAutoUploadReminderController newInstance(Context context) {
        return new DefaultAutoUploadReminderController(context);
    }
}
