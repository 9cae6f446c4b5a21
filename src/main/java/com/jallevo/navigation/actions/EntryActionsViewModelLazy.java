/*
 * Supplies the MenuActionsViewModel for an actions sheet when the sheet's lazy property is first
 * read. It takes the store owner from the sheet and the view-model factory from the given
 * fragment, so sheets with the same owner share one instance.
 */
package com.jallevo.navigation.actions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.jallevo.graph.ViewModelUtilsKt;
import com.jallevo.menuactions.CloudEntryActionsSheetFragment;
import com.jallevo.navigation.actions.menuactions.MenuActionsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EntryActionsViewModelLazy extends Lambda implements Function0 {
    final Fragment fragment;
    final CloudEntryActionsSheetFragment sheet;

    // The view model is shared with the parent fragment, or with the activity when there is none.
    @Override
    public final ViewModel invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner)this.sheet.getParentFragment();
        if (owner == null) {
            // requireActivity throws when the sheet is not attached, so the lazy value must first
            // be read while attached.
            owner = (ViewModelStoreOwner)this.sheet.requireActivity();
            Intrinsics.checkNotNullExpressionValue(owner, "requireActivity(...)");
        } else {
            Intrinsics.checkNotNull(owner);
        }

        // The owner decides sharing and lifetime; the factory is used only when the owner's store
        // holds no MenuActionsViewModel yet.
        ViewModelProvider provider = new ViewModelProvider(owner, ViewModelUtilsKt.getViewModelFactory(this.fragment));
        return provider.get(MenuActionsViewModel.class);
    }

    public EntryActionsViewModelLazy(Fragment fragment, CloudEntryActionsSheetFragment sheet) {
        super(0);
        this.fragment = fragment;
        this.sheet = sheet;
    }
}
