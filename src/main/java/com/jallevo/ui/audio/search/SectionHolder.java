/*
 * Builds the row for the section header by inflating item_section into the parent without
 * attaching it. The holder then looks up the title TextView once and keeps it, so later code can
 * set its text without searching again.
 */
package com.jallevo.ui.audio.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.ui.audio.R;
import com.jallevo.utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

final class SectionHolder extends RecyclerView.ViewHolder {

    private final TextView headerView;

    public SectionHolder(ViewGroup parent) {
        super(ViewUtils.getLayoutInflater(parent).inflate(R.layout.item_section, parent, false));
        View findViewById = this.itemView.findViewById(R.id.title);
        // Throws at creation if the inflated layout has no view with id title, instead of failing
        // later.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.headerView = (TextView) findViewById;
    }

    public final TextView getHeaderView() {
        return headerView;
    }
}
