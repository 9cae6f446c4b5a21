/*
 * Supplies the comparison rules that list diffing uses for shared links: a row is the same item
 * when the link ids match, and it needs no redraw when the whole link object is equal.
 */
package com.jallevo.ui.links;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import com.jallevo.links.model.SharedLink;

import kotlin.jvm.internal.Intrinsics;

public final class SharedLinksDataSetAdapter$diffItemCallback$1 extends DiffUtil.ItemCallback<SharedLink> {
    @Override
    @SuppressLint({"DiffUtilEquals"})
    public boolean areContentsTheSame(SharedLink oldItem, SharedLink newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Whole-object equality via equals, so any changed field of a link with the same id makes
        // the row redraw.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(SharedLink oldItem, SharedLink newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity rests on the id alone, so an edited link keeps its row position and is only
        // rebound, not removed and reinserted.
        return oldItem.getId() == newItem.getId();
    }
}
