package com.jallevo.media.ui.gallery;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.u;

import com.jallevo.graph.ViewModelUtilsKt;

import unnamed.ki2;
import unnamed.l03;
import unnamed.m93;
import unnamed.nb7;

/**
 * Supplies the preview's VideosViewModel. The owner is the parent fragment, while the factory
 * comes from the preview fragment itself.
 */
public final class VideoPreviewFragment$special$$inlined$inject$1 extends m93 implements ki2 {
    final Fragment fragment;
    final VideoPreviewFragment previewFragment;

    public VideoPreviewFragment$special$$inlined$inject$1(Fragment fragment, VideoPreviewFragment previewFragment) {
        super(0);
        this.fragment = fragment;
        this.previewFragment = previewFragment;
    }

    @Override // unnamed.ki2
    public final nb7 invoke() {
        // Throws if the preview is not nested inside a parent fragment.
        Fragment parentFragment = this.previewFragment.requireParentFragment();
        l03.f(parentFragment, "requireParentFragment(...)");
        u.b viewModelFactory = ViewModelUtilsKt.getViewModelFactory(this.fragment);
        return new u(parentFragment, viewModelFactory).a(VideosViewModel.class);
    }
}
