/*
 * Holds a PreviewPageProvider inside a ViewModel, so the provider lasts as long as the ViewModel's
 * owner, and forwards every page request to it. get wraps the delegate call in its own replace
 * group, so the delegate's groups sit under a fixed key in the composition.
 */
package com.jallevo.ui.files.search;

import com.jallevo.component.ScopedUIComponent;
import com.jallevo.file.CloudEntry;
import com.jallevo.ui.files.preview.PageProvider;
import com.jallevo.ui.files.preview.PreviewPageProvider;
import com.jallevo.ui.files.preview.PreviewPageScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;

public final class PreviewPageProviderViewModel extends ViewModel implements PageProvider<CloudEntry, PreviewPageScope> {
    public static final int $stable = 8;
    private final PreviewPageProvider previewPageProvider;

    @Override
    public ScopedUIComponent<PreviewPageScope> get(CloudEntry cloudEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(cloudEntry, "target");
        composer.startReplaceGroup(486237503);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(486237503, changed, -1, "com.jallevo.ui.files.search.PreviewPageProviderViewModel.get (PreviewPageProviderViewModel.kt:0)");
        }
        // changed & 14 keeps only bits 1-3, the change state of cloudEntry. That is the only
        // argument the delegate receives in the same position.
        ScopedUIComponent<PreviewPageScope> scopedUIComponent = this.previewPageProvider.get(cloudEntry, composer, changed & 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return scopedUIComponent;
    }

    public PreviewPageProviderViewModel(PreviewPageProvider previewPageProvider) {
        Intrinsics.checkNotNullParameter(previewPageProvider, "previewPageProvider");
        this.previewPageProvider = previewPageProvider;
    }
}
