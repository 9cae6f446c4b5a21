/*
 * Gives DiffUtil the rules for deciding whether two share list entries are the same row, and
 * whether that row's shown content has changed.
 */
package com.jallevo.ui.shares;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.jallevo.shares.ShareEntry;

final class ShareEntryDiffCallback extends DiffUtil.ItemCallback<ShareEntry> {

    @Override
    public boolean areItemsTheSame(@NonNull ShareEntry oldItem, @NonNull ShareEntry newItem) {
        // A change in the business or pending flag makes an entry with the same id count as a
        // different item, so DiffUtil removes and inserts it instead of updating it.
        return oldItem.getId() == newItem.getId() &&
                oldItem.getBusiness() == newItem.getBusiness() &&
                oldItem.getPending() == newItem.getPending();
    }

    @Override
    @SuppressLint("DiffUtilEquals")
    public boolean areContentsTheSame(@NonNull ShareEntry oldItem, @NonNull ShareEntry newItem) {
        return oldItem.equals(newItem);
    }
}
