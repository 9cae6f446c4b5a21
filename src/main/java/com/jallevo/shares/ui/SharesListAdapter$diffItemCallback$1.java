package com.jallevo.shares.ui;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.g;

import com.jallevo.shares.ShareEntry;

import unnamed.l03;

public final class SharesListAdapter$diffItemCallback$1 extends g.f<ShareEntry> {

    public SharesListAdapter$diffItemCallback$1() {
    }

    @Override
    @SuppressLint(value="DiffUtilEquals")
    public boolean areContentsTheSame(ShareEntry oldItem, ShareEntry newItem) {
        l03.g(oldItem, "oldItem");
        l03.g(newItem, "newItem");
        // Contents are compared with the entries' own equals.
        return l03.b(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(ShareEntry oldItem, ShareEntry newItem) {
        l03.g(oldItem, "oldItem");
        l03.g(newItem, "newItem");
        // Identity covers the business and pending flags as well as the id. A share that changes
        // either flag counts as a different item, not an updated one.
        return oldItem.getId() == newItem.getId()
                && oldItem.getBusiness() == newItem.getBusiness()
                && oldItem.getPending() == newItem.getPending();
    }
}
