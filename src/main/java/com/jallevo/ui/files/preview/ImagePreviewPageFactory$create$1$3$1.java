/*
 * Function-reference wrapper that unboxes its Boolean argument and forwards it to onSetAutoHide on
 * the PreviewPageScope it was built with.
 */
package com.jallevo.ui.files.preview;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

final class ImagePreviewPageFactory$create$1$3$1 extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        // The cast and unboxing throw if the argument is anything other than a non-null Boolean.
        invoke(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean autoHide) {
        ((PreviewPageScope) receiver).onSetAutoHide(autoHide);
    }

    public ImagePreviewPageFactory$create$1$3$1(Object scope) {
        super(1, scope, PreviewPageScope.class, "onSetAutoHide", "onSetAutoHide(Z)V", 0);
    }
}
