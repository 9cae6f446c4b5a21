/*
 * Dagger members injector that fills the preview fragment's previewScope and viewHoldersFactory
 * fields from two providers. injectMembers sets both fields in order.
 */
package com.jallevo.media.ui.gallery;

import com.jallevo.ui.ViewHolderFactory;
import com.jallevo.ui.files.preview.PreviewSlides;
import com.jallevo.ui.files.preview.PreviewViewHolder;

import dagger.MembersInjector;
import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;

public final class MediaPreviewFragment_MembersInjector implements MembersInjector<MediaPreviewFragment> {
    private final Provider<CoroutineScope> previewScopeProvider;
    private final Provider<ViewHolderFactory<? extends PreviewViewHolder>> viewHoldersFactoryProvider;

    private MediaPreviewFragment_MembersInjector(Provider<CoroutineScope> previewScopeProvider, Provider<ViewHolderFactory<? extends PreviewViewHolder>> viewHoldersFactoryProvider) {
        this.previewScopeProvider = previewScopeProvider;
        this.viewHoldersFactoryProvider = viewHoldersFactoryProvider;
    }

    /**
     * Factory entry point used by generated components; it only stores the two providers.
     */
    public static MembersInjector<MediaPreviewFragment> create(Provider<CoroutineScope> previewScopeProvider, Provider<ViewHolderFactory<? extends PreviewViewHolder>> viewHoldersFactoryProvider) {
        return new MediaPreviewFragment_MembersInjector(previewScopeProvider, viewHoldersFactoryProvider);
    }

    /**
     * The PreviewSlides qualifier selects which CoroutineScope binding is written into the
     * fragment.
     */
    @PreviewSlides
    public static void injectPreviewScope(MediaPreviewFragment mediaPreviewFragment, CoroutineScope previewScope) {
        mediaPreviewFragment.previewScope = previewScope;
    }

    @PreviewSlides
    public static void injectViewHoldersFactory(MediaPreviewFragment mediaPreviewFragment, ViewHolderFactory<? extends PreviewViewHolder> viewHolderFactory) {
        mediaPreviewFragment.viewHoldersFactory = viewHolderFactory;
    }

    @Override
    public void injectMembers(MediaPreviewFragment mediaPreviewFragment) {
        // Each call asks each provider for a value via get, so whether a fragment gets a shared or
        // new instance depends on how the binding is scoped.
        injectPreviewScope(mediaPreviewFragment, this.previewScopeProvider.get());
        injectViewHoldersFactory(mediaPreviewFragment, this.viewHoldersFactoryProvider.get());
    }
}
