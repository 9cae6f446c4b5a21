/*
 * Lazily supplies the MenuActionsViewModel for CloudEntryActionsSheetFragment. The view model is
 * scoped to the sheet's parent fragment when it has one, otherwise to its host activity, so the
 * sheet shares the instance its host already uses. A non-null key selects a keyed instance; a null
 * key falls back to the default per-class instance.
 */
package com.jallevo.menuactions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.graph.ViewModelUtilsKt;
import com.jallevo.ui.menuactions.MenuActionsViewModel;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;

public final class CloudEntryActionsSheetFragment$special$$inlined$inject$default$1 implements Function0 {
    final String $key;
    final Fragment $this_inject;
    final CloudEntryActionsSheetFragment sheetFragment;

    public CloudEntryActionsSheetFragment$special$$inlined$inject$default$1(String key, Fragment fragment, CloudEntryActionsSheetFragment cloudEntryActionsSheetFragment) {
        this.$key = key;
        this.$this_inject = fragment;
        this.sheetFragment = cloudEntryActionsSheetFragment;
    }

    public final ViewModel invoke() {
        // Scope owner is chosen on each call; requireActivity throws if the fragment is not
        // attached, so invoke must run after attachment.
        ViewModelStoreOwner parentFragment = this.sheetFragment.getParentFragment();
        if (parentFragment == null) {
            parentFragment = this.sheetFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(parentFragment, "requireActivity(...)");
        }
        // The factory comes from the injecting fragment even though the store comes from the
        // parent or activity.
        ViewModelProvider.Factory viewModelFactory = ViewModelUtilsKt.getViewModelFactory(this.$this_inject);
        ViewModelProvider viewModelProvider = new ViewModelProvider(parentFragment, viewModelFactory);
        // With a key, the same class can have several instances in one store, one per key.
        if (this.$key != null) {
            ViewModel d = viewModelProvider.get(this.$key, MenuActionsViewModel.class);
            if (d != null) {
                return d;
            }
        }
        return viewModelProvider.get(MenuActionsViewModel.class);
    }
}
