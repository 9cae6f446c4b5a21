/*
 * Dagger provider for GeneralPreviewPageFactory: the provider itself is a single shared instance
 * held in InstanceHolder, while get builds a new GeneralPreviewPageFactory on every call.
 */
package com.jallevo.ui.files.preview;

import dagger.internal.Factory;

public final class GeneralPreviewPageFactory_Factory implements Factory<GeneralPreviewPageFactory> {
    @Override
    public GeneralPreviewPageFactory get() {
        return newInstance();
    }

    public static GeneralPreviewPageFactory_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GeneralPreviewPageFactory newInstance() {
        return new GeneralPreviewPageFactory();
    }

    /**
     * The holder class is initialized only when create first reads INSTANCE, and the JVM runs that
     * initialization once.
     */
    public static final class InstanceHolder {
        static final GeneralPreviewPageFactory_Factory INSTANCE = new GeneralPreviewPageFactory_Factory();

        private InstanceHolder() {
        }
    }
}
