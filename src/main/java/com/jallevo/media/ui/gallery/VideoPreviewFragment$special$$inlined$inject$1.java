/*
 * Supplies the VideosViewModel for VideoPreviewFragment when first asked. invoke looks it up in
 * the parent fragment's ViewModelStore, so fragments under one parent that ask for VideosViewModel
 * share one instance along with its dataset and selections.
 */
package com.jallevo.media.ui.gallery;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.graph.ViewModelUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModel;

public final class VideoPreviewFragment$special$$inlined$inject$1 extends Lambda implements Function0 {
    final Fragment fragment;
    final VideoPreviewFragment previewFragment;

    public VideoPreviewFragment$special$$inlined$inject$1(Fragment fragment, VideoPreviewFragment previewFragment) {
        super(0);
        this.fragment = fragment;
        this.previewFragment = previewFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModel invoke() {
        // requireParentFragment throws when there is no parent fragment, so invoke must run after
        // attachment.
        Fragment parentFragment = this.previewFragment.requireParentFragment();
        Intrinsics.checkNotNullExpressionValue(parentFragment, "requireParentFragment(...)");
        // This factory is used only when the parent's store holds no VideosViewModel yet.
        ViewModelProvider.Factory viewModelFactory = ViewModelUtilsKt.getViewModelFactory(this.fragment);
        return new ViewModelProvider(parentFragment, viewModelFactory).get(VideosViewModel.class);
    }
}
