/*
 * A FileViewHolder that inflates item_cloud_entry_grid; the class is left open for subclasses.
 */
package com.jallevo.ui.files.files;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jallevo.ui.files.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class GridFileViewHolder extends FileViewHolder {
    public GridFileViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(R.layout.item_cloud_entry_grid, inflater, parent);
        Intrinsics.checkNotNullParameter(inflater, "inflater");
    }

    public static final int $stable = 8;

    /**
     * When bit 2 of the mask is set, parent becomes null before inflating: a mask of 2 inflates
     * without a parent, while a mask of 0 passes parent through.
     */
    public GridFileViewHolder(LayoutInflater inflater, ViewGroup parent, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(inflater, (i & 2) != 0 ? null : parent);
    }
}
