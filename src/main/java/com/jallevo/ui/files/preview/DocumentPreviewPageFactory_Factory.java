/*
 * Dagger factory for DocumentPreviewPageFactory. One shared factory object hands out a new page
 * factory on every get.
 */
package com.jallevo.ui.files.preview;

import dagger.internal.Factory;

public final class DocumentPreviewPageFactory_Factory implements Factory<DocumentPreviewPageFactory> {
    @Override
    public DocumentPreviewPageFactory get() {
        // Delegates to newInstance, so no instance is cached.
        return newInstance();
    }

    public static DocumentPreviewPageFactory_Factory create() {
        // Returns the single factory held by InstanceHolder, which is created when that holder
        // class is first initialized.
        return DocumentPreviewPageFactory_Factory.InstanceHolder.INSTANCE;
    }

    public static DocumentPreviewPageFactory newInstance() {
        return new DocumentPreviewPageFactory();
    }

    public static final class InstanceHolder {
        static final DocumentPreviewPageFactory_Factory INSTANCE = new DocumentPreviewPageFactory_Factory();

        private InstanceHolder() {}
    }
}
