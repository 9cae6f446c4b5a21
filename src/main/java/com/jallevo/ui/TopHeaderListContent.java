/*
 * Supplies the portrait list with one extra lazy item, keyed "top_header", whose content is a
 * shared composable lambda.
 */
package com.jallevo.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class TopHeaderListContent extends Lambda implements Function1 {

    /**
     * Captures nothing, so one shared instance serves every composition.
     */
    public static final TopHeaderListContent INSTANCE = new TopHeaderListContent();

    @Override
    public Object invoke(Object listScope) {
        invoke((LazyListScope) listScope);
        return Unit.INSTANCE;
    }

    // Adds the header item on top of the media folders list
    public final void invoke(LazyListScope listScope) {
        // The same string serves as key and as content type. A stable key lets the lazy list keep
        // this item's state when other items change.
        listScope.item("top_header", "top_header", ComposableSingletons$AutoUploadSplashSettingsScreenKt.INSTANCE.getLambda_2$autoupload_release());
    }

    TopHeaderListContent() {
        super(1);
    }
}
