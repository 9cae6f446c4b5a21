package com.jallevo.ui.selection;

import androidx.annotation.NonNull;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/**
 * Observable delegate for the helper's selection. When the selection is replaced,
 * the listeners are moved from the old selection to the new one.
 */
public final class MediaBottomMenuViewHelper$special$$inlined$onChange$default$1 extends ObservableProperty {
    final MediaBottomMenuViewHelper helper;

    /**
     * @param initialValue The initial value of the property.
     * @param helper       The helper that owns the property.
     */
    public MediaBottomMenuViewHelper$special$$inlined$onChange$default$1(Object initialValue, MediaBottomMenuViewHelper helper) {
        super(initialValue);
        this.helper = helper;
    }

    /**
     * Called after the property value has changed.
     *
     * @param property The property object.
     * @param oldValue The old property value.
     * @param newValue The new property value.
     */
    @Override
    public void afterChange(@NonNull KProperty property, Object oldValue, Object newValue) {
        Selection newSelection = (Selection) newValue;
        Selection oldSelection = (Selection) oldValue;
        // Setting the same selection again runs both branches, so its listeners are detached and
        // then re-attached.
        if (oldSelection != null) {
            // Reporting disabled first hides the menu, so nothing stays visible when the new value
            // is null.
            helper.selectionStateListener.onSelectionStateChanged(false);
            oldSelection.removeOnSelectionChangedListener(helper.selectionCountListener);
            oldSelection.removeOnSelectionStateChangedListener(helper.selectionStateListener);
        }

        if (newSelection != null) {
            // Listeners are attached before the current state is pushed, so changes that happen
            // after this point reach the menu.
            newSelection.addOnSelectionChangedListener(helper.selectionCountListener);
            newSelection.addOnSelectionStateChangedListener(helper.selectionStateListener);
            // The count is pushed last, so an enabled but empty selection ends up hidden.
            helper.selectionStateListener.onSelectionStateChanged(newSelection.isEnabled());
            helper.selectionCountListener.onSelectionChanged();
        }
    }

    /**
     * Called before the property value changes; every change is approved.
     */
    @Override
    public boolean beforeChange(@NonNull KProperty property, Object oldValue, Object newValue) {
        return true;
    }
}
