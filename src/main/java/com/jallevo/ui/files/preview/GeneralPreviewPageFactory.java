/*
 * Builds the page component under CloudEntryPageKey.General, reusing the composable lambda held by
 * the ComposableSingletons instance as its content.
 */
package com.jallevo.ui.files.preview;

import com.jallevo.component.ScopedUIComponent;

public final class GeneralPreviewPageFactory implements PreviewPageFactory {

    @Override
    public ScopedUIComponent<PreviewPageScope> create() {
        return new ScopedUIComponent<>(CloudEntryPageKey.General, ComposableSingletons$GeneralPreviewPageKt.INSTANCE.getLambda$_1203445675$files_release());
    }


    public static final int $stable = 0;
}
