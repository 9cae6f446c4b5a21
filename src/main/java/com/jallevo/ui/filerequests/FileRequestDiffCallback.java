/*
 * Tells DiffUtil how to compare two file request lists: two rows are the same item when their ids
 * match, and their contents count as unchanged only when the two objects are equal by equals, so
 * any differing field makes RecyclerView rebind that row.
 */
package com.jallevo.ui.filerequests;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import com.jallevo.links.model.FileRequest;

import kotlin.jvm.internal.Intrinsics;

public final class FileRequestDiffCallback extends DiffUtil.ItemCallback<FileRequest> {
    public FileRequestDiffCallback() {
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areItemsTheSame(FileRequest oldItem, FileRequest newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.getId() == newItem.getId();
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    @SuppressLint({"DiffUtilEquals"})
    public boolean areContentsTheSame(FileRequest oldItem, FileRequest newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
