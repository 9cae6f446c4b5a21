/*
 * Stores a function that takes a fragment and a supplier of the current selection of detailed
 * cloud entries and returns the menu actions for it. The view model only holds and exposes that
 * function, and the factory in this package builds it from an injected provider.
 */
package com.jallevo.ui.files.files;

import androidx.fragment.app.Fragment;

import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.ui.menuactions.MenuAction;
import com.jallevo.ui.selection.DetailedCloudEntrySelection;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;

public final class DetailedCloudEntrySelectionActionsViewModel extends ViewModel {
    public static final int $stable = 8;
    @NotNull
    private final Function2<Fragment, Function0<DetailedCloudEntrySelection<? extends DetailedCloudEntry>>, List<MenuAction>> selectionMenuActionsProvider;

    public DetailedCloudEntrySelectionActionsViewModel(@NotNull Function2<Fragment, Function0<DetailedCloudEntrySelection<? extends DetailedCloudEntry>>, List<MenuAction>> selectionMenuActionsProvider) {
        // Null is rejected at construction, so the getter never returns null.
        Intrinsics.checkNotNullParameter(selectionMenuActionsProvider, "selectionMenuActionsProvider");
        this.selectionMenuActionsProvider = selectionMenuActionsProvider;
    }

    @NotNull
    public final Function2<Fragment, Function0<DetailedCloudEntrySelection<? extends DetailedCloudEntry>>, List<MenuAction>> getSelectionMenuActionsProvider() {
        return this.selectionMenuActionsProvider;
    }
}
