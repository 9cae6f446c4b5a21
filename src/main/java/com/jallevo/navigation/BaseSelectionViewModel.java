/*
 * ViewModel that owns a Selection and keeps its enabled flag and its contents consistent through
 * two listeners. The listeners are registered in the constructor and removed in onCleared. The
 * selection starts disabled; emptying it turns selection mode off, and turning the mode off
 * empties it.
 */
package com.jallevo.navigation;

import androidx.lifecycle.ViewModel;

import com.jallevo.ui.selection.Selection;

import kotlin.jvm.internal.Intrinsics;

public class BaseSelectionViewModel<T, S extends Selection<T>> extends ViewModel {

    public static final int $stable = 8;

    private final S selection;

    /**
     * Kept in fields so that onCleared removes the very same listener instances it added.
     */
    private final Selection.OnSelectionChangedListener selectionCountListener;

    private final Selection.OnSelectionStateChangedListener selectionStateListener;

    public BaseSelectionViewModel(S selection) {
        super();
        Intrinsics.checkNotNullParameter(selection, "selection");
        this.selection = selection;
        // Leave selection mode once nothing is selected.
        this.selectionCountListener = () -> {
            // Uses the constructor parameter, which is the same object as the selection field.
            if (selection.selectionCount() == 0) {
                selection.setEnabled(false);
            }
        };
        // Drop the selected items when selection mode is turned off.
        this.selectionStateListener = enabled -> {
            // The count check skips clear when there is nothing to remove.
            if (!enabled && this.selection.selectionCount() > 0) {
                this.selection.clear();
            }
        };
        // Runs before the listeners are added, so this initial disable does not reach
        // selectionStateListener.
        selection.setEnabled(false);
        selection.addOnSelectionChangedListener(this.selectionCountListener);
        selection.addOnSelectionStateChangedListener(this.selectionStateListener);
    }

    public final S getSelection() {
        return this.selection;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.selection.removeOnSelectionChangedListener(this.selectionCountListener);
        this.selection.removeOnSelectionStateChangedListener(this.selectionStateListener);
    }

}
