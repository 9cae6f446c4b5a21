/*
 * Tells DiffUtil how to match share entries between two lists: identity is the id plus the
 * business and pending flags, and content equality uses the entries' own equals.
 */
package com.jallevo.shares.ui;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import com.jallevo.shares.ShareEntry;

import kotlin.jvm.internal.Intrinsics;

public final class SharesListAdapter$diffItemCallback$1 extends DiffUtil.ItemCallback<ShareEntry> {

    public SharesListAdapter$diffItemCallback$1() {
    }

    @Override
    @SuppressLint(value="DiffUtilEquals")
    public boolean areContentsTheSame(ShareEntry oldItem, ShareEntry newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(ShareEntry oldItem, ShareEntry newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.getId() == newItem.getId()
                && oldItem.getBusiness() == newItem.getBusiness()
                && oldItem.getPending() == newItem.getPending();
    }
}
