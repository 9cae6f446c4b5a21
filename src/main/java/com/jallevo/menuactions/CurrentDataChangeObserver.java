/*
 * Backs the currentData property of CloudEntrySelectionFragment. Every assignment is accepted, and
 * the fragment's action menu state is then invalidated so menu items are recomputed against the
 * new data.
 */
package com.jallevo.menuactions;

import com.jallevo.file.DetailedCloudEntry;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/**
 * Invalidates the fragment's action menu whenever its current data changes.
 */
public final class CurrentDataChangeObserver extends ObservableProperty<Collection<? extends DetailedCloudEntry>> {
    final CloudEntrySelectionFragment selectionFragment;

    public CurrentDataChangeObserver(Collection<? extends DetailedCloudEntry> initialValue,
            CloudEntrySelectionFragment selectionFragment) {
        super(initialValue);
        this.selectionFragment = selectionFragment;
    }

    @Override
    public boolean beforeChange(KProperty<?> property, Collection<? extends DetailedCloudEntry> oldValue,
            Collection<? extends DetailedCloudEntry> newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Returning true lets every new value through, including null and a collection equal to
        // the old one.
        return true;
    }

    @Override
    public void afterChange(KProperty<?> property, Collection<? extends DetailedCloudEntry> oldValue,
            Collection<? extends DetailedCloudEntry> newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Runs after the new value is stored, so a recompute sees the updated data; it also fires
        // when the old and new values are equal.
        this.selectionFragment.getActionMenuState().invalidate();
    }
}
