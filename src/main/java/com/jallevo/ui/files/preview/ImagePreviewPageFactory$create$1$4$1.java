/*
 * Function-reference wrapper that forwards a RemoteFile to onOpenWith on the PreviewPageScope it
 * was built with.
 */
package com.jallevo.ui.files.preview;

import com.jallevo.file.RemoteFile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class ImagePreviewPageFactory$create$1$4$1 extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        // The untyped entry point casts its argument, so anything other than a RemoteFile throws
        // ClassCastException.
        invoke((RemoteFile) value);
        return Unit.INSTANCE;
    }

    public final void invoke(RemoteFile p0) {
        // A null file throws NullPointerException here, before the scope is called.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((PreviewPageScope) receiver).onOpenWith(p0);
    }

    public ImagePreviewPageFactory$create$1$4$1(Object scope) {
        super(1, scope, PreviewPageScope.class, "onOpenWith", "onOpenWith(Lcom/jallevo/file/RemoteFile;)V", 0);
    }
}
