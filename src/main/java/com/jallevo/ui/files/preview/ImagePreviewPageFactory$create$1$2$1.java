/*
 * Function-reference wrapper that, when invoked with no argument, calls onToggleControls on the
 * PreviewPageScope it was built with and returns Unit.
 */
package com.jallevo.ui.files.preview;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

final class ImagePreviewPageFactory$create$1$2$1 extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        toggleControls();
        return Unit.INSTANCE;
    }

    public final void toggleControls() {
        ((PreviewPageScope) receiver).onToggleControls();
    }

    public ImagePreviewPageFactory$create$1$2$1(Object scope) {
        // Arity 0 matches Function0; the name and signature describe the referenced scope method.
        super(0, scope, PreviewPageScope.class, "onToggleControls", "onToggleControls()V", 0);
    }
}
