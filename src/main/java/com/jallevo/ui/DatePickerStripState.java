/*
 * Holds observable Compose state for a date picker strip: two lazy-list items, a start-of-month
 * header offset, and the current month header's offset and size. Each value is a snapshot
 * MutableState, so code that reads it through these getters while the state is observed, such as a
 * composable, is invalidated when a setter writes a different value. Offsets and sizes are stored
 * boxed and are passed in and out as packed long values.
 */
package com.jallevo.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.ui.unit.IntSize;

/**
 * Both items start as null. The offsets start at IntOffset.Zero and the size at IntSize.Zero.
 */
final class DatePickerStripState {
    /**
     * No policy is passed, so the default one applies, and writing a value equal to the current
     * one does not count as a change.
     */
    private final MutableState firstVisibleItem$delegate = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
    private final MutableState startOfMonthItem$delegate = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
    /**
     * MutableState holds objects, so the IntOffset is boxed here and unboxed again by the getter.
     */
    private final MutableState startOfMonthHeaderOffset$delegate = SnapshotStateKt.mutableStateOf$default(IntOffset.box-impl(IntOffset.Companion.getZero-nOcc-ac()), null, 2, null);
    private final MutableState currentMonthHeaderOffset$delegate = SnapshotStateKt.mutableStateOf$default(IntOffset.box-impl(IntOffset.Companion.getZero-nOcc-ac()), null, 2, null);
    private final MutableState currentMonthHeaderSize$delegate = SnapshotStateKt.mutableStateOf$default(IntSize.box-impl(IntSize.Companion.getZero-YbymL2g()), null, 2, null);

    /**
     * Returns the packed value. IntOffset's accessors are needed to read x and y from it.
     */
    public final long getCurrentMonthHeaderOffset_nOcc_ac() {
        return ((IntOffset) this.currentMonthHeaderOffset$delegate.getValue()).unbox-impl();
    }

    public final long getCurrentMonthHeaderSize_YbymL2g() {
        return ((IntSize) this.currentMonthHeaderSize$delegate.getValue()).unbox-impl();
    }

    /**
     * Returns null until setFirstVisibleItem has stored a non-null item.
     */
    public final LazyListItemInfo getFirstVisibleItem() {
        return (LazyListItemInfo) this.firstVisibleItem$delegate.getValue();
    }

    public final long getStartOfMonthHeaderOffset_nOcc_ac() {
        return ((IntOffset) this.startOfMonthHeaderOffset$delegate.getValue()).unbox-impl();
    }

    public final LazyListItemInfo getStartOfMonthItem() {
        return (LazyListItemInfo) this.startOfMonthItem$delegate.getValue();
    }

    public final void setCurrentMonthHeaderOffset__gyyYBs(long offset) {
        this.currentMonthHeaderOffset$delegate.setValue(IntOffset.box-impl(offset));
    }

    public final void setCurrentMonthHeaderSize_ozmzZPI(long size) {
        this.currentMonthHeaderSize$delegate.setValue(IntSize.box-impl(size));
    }

    public final void setFirstVisibleItem(LazyListItemInfo item) {
        this.firstVisibleItem$delegate.setValue(item);
    }

    /**
     * Boxes the packed offset again before storing it, so readers see it as an IntOffset object.
     */
    public final void setStartOfMonthHeaderOffset__gyyYBs(long offset) {
        this.startOfMonthHeaderOffset$delegate.setValue(IntOffset.box-impl(offset));
    }

    public final void setStartOfMonthItem(LazyListItemInfo item) {
        this.startOfMonthItem$delegate.setValue(item);
    }
}
