/*
 * Supplies the PhotosViewModel for PhotosGridFragment when first asked. invoke looks it up in the
 * parent fragment's ViewModelStore, so fragments under one parent that ask for PhotosViewModel
 * share one instance.
 */
package com.jallevo.media.ui.gallery;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.graph.ViewModelUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModel;

public final class PhotosGridFragment$special$$inlined$inject$1 extends Lambda implements Function0 {
    final Fragment fragment;
    final PhotosGridFragment gridFragment;

    public PhotosGridFragment$special$$inlined$inject$1(Fragment fragment, PhotosGridFragment gridFragment) {
        super(0);
        this.fragment = fragment;
        this.gridFragment = gridFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModel invoke() {
        // requireParentFragment throws when there is no parent fragment, so invoke must run after
        // attachment.
        Fragment parentFragment = this.gridFragment.requireParentFragment();
        Intrinsics.checkNotNullExpressionValue(parentFragment, "requireParentFragment(...)");
        // The factory is taken from the fragment itself but applied to the parent's store; it is
        // used only when that store holds no PhotosViewModel yet.
        ViewModelProvider.Factory viewModelFactory = ViewModelUtilsKt.getViewModelFactory(this.fragment);
        return new ViewModelProvider(parentFragment, viewModelFactory).get(PhotosViewModel.class);
    }
}
