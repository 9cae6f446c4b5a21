/*
 * Grid-cell variant of FileViewHolder that only chooses the item_cloud_entry_grid layout; every
 * view lookup happens in the base constructor.
 */
package com.jallevo.navigation.files;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jallevo.ui.files.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class GridFileViewHolder extends FileViewHolder {
    public static final int $stable = 0;

    public GridFileViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(R.layout.item_cloud_entry_grid, inflater, parent);
        Intrinsics.checkNotNullParameter(inflater, "inflater");
    }

    // Default-arguments constructor: bit 2 of the mask means no parent was given
    public GridFileViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, a mask of 2 passes null as the parent whatever viewGroup holds, while a
        // mask of 0 passes viewGroup through.
        this(layoutInflater, (defaultsMask & 2) != 0 ? null : viewGroup);
    }
}
