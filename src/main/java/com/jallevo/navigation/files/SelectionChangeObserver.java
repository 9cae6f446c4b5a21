/*
 * Observable property behind MediaBottomMenuViewHelper.selection. After each assignment it moves
 * the helper's state and count listeners from the old selection to the new one. It then replays
 * the new selection's current state so the menu matches it.
 */
package com.jallevo.navigation.files;

import com.jallevo.ui.selection.Selection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class SelectionChangeObserver extends ObservableProperty<Selection<?>> {

    final MediaBottomMenuViewHelper helper;

    public SelectionChangeObserver(Object initialValue, MediaBottomMenuViewHelper mediaBottomMenuViewHelper) {
        super((Selection<?>) initialValue);
        this.helper = mediaBottomMenuViewHelper;
    }

    @Override // kotlin.properties.ObservableProperty
    public void afterChange(KProperty property, Selection oldValue, Selection newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        Selection newSelection = newValue;
        Selection oldSelection = oldValue;
        // The old selection is reported disabled first so the menu hides. Both listeners are then
        // removed so its later events no longer reach the menu.
        if (oldSelection != null) {
            this.helper.selectionStateListener.onSelectionStateChanged(false);
            oldSelection.removeOnSelectionChangedListener(this.helper.selectionCountListener);
            oldSelection.removeOnSelectionStateChangedListener(this.helper.selectionStateListener);
        }
        // Assigning the same selection again detaches and reattaches the listeners.
        if (newSelection != null) {
            newSelection.addOnSelectionChangedListener(this.helper.selectionCountListener);
            newSelection.addOnSelectionStateChangedListener(this.helper.selectionStateListener);
            // The state is replayed before the count: the state listener may fill actions and show
            // the menu, and the count listener then hides it again if nothing is selected.
            this.helper.selectionStateListener.onSelectionStateChanged(newSelection.isEnabled());
            this.helper.selectionCountListener.onSelectionChanged();
        }
    }

    @Override // kotlin.properties.ObservableProperty
    public boolean beforeChange(KProperty property, Selection oldValue, Selection newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Accepts every assignment, so the listeners are moved even when the old and new
        // selections are the same object.
        return true;
    }
}
