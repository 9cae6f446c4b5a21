/*
 * Ties a selection to a ViewModel and keeps its enabled state and its contents consistent. The
 * selection starts disabled, emptying it turns selection mode off, and turning selection mode off
 * empties it. Both listeners are registered in the constructor and removed in onCleared, so a
 * selection that outlives the ViewModel stops calling back into it.
 */
package com.jallevo.ui.selection;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;

public class BaseSelectionViewModel<T, S extends Selection<T>> extends ViewModel {
    public static final int $stable = 8;
    private final S selection;
    private final Selection.OnSelectionChangedListener selectionCountListener;
    private final Selection.OnSelectionStateChangedListener selectionStateListener;

    public BaseSelectionViewModel(S selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        this.selection = selection;
        // Emptying the selection, for example by deselecting the last item, switches selection
        // mode off.
        this.selectionCountListener = new Selection.OnSelectionChangedListener() {
            @Override
            public void onSelectionChanged() {
                if (BaseSelectionViewModel.this.getSelection().selectionCount() == 0) {
                    BaseSelectionViewModel.this.getSelection().setEnabled(false);
                }
            }
        };
        // Disabling while items remain clears them, so a disabled selection does not keep any
        // items.
        this.selectionStateListener = new Selection.OnSelectionStateChangedListener() {
            @Override
            public void onSelectionStateChanged(boolean isEnabled) {
                if (!isEnabled && BaseSelectionViewModel.this.getSelection().selectionCount() > 0) {
                    BaseSelectionViewModel.this.getSelection().clear();
                }
            }
        };
        // Disabled before the listeners are attached, so this first call triggers neither of them.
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
        // Removal uses the same listener instances that were added in the constructor.
        this.selection.removeOnSelectionChangedListener(this.selectionCountListener);
        this.selection.removeOnSelectionStateChangedListener(this.selectionStateListener);
    }
}
