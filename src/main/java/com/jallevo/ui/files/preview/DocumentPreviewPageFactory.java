/*
 * Creates the document preview page as a ScopedUIComponent with the Document key and the shared
 * page body. Its static initializer passes three native library names to NativeLinker.loadLibrary,
 * in the order written. The initializer runs once, when the class is first initialized, and so
 * before create can run.
 */
package com.jallevo.ui.files.preview;

import com.jallevo.component.ScopedUIComponent;
import com.jallevo.jni.NativeLinker;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DocumentPreviewPageFactory implements PreviewPageFactory {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    @Override
    public ScopedUIComponent<PreviewPageScope> create() {
        // Returns a new component on each call. Every component shares the same page body from
        // INSTANCE.
        return new ScopedUIComponent<>(CloudEntryPageKey.Document, ComposableSingletons$DocumentPreviewPageKt.INSTANCE.getLambda$1988018491$files_release());
    }

    /**
     * Holds no members beyond its constructors.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        // Runs during class initialization, so any failure here surfaces at the class's first use.
        NativeLinker linker = NativeLinker.INSTANCE;
        linker.loadLibrary("c++_shared");
        linker.loadLibrary("modpdfium");
        linker.loadLibrary("jniPdfium");
    }
}
