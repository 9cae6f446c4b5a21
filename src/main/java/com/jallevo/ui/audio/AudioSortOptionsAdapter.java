/*
 * A RecyclerView adapter built on SingleViewAdapter that shows one sort options row. Each view
 * holder inflates item_sort_options and attaches the shared sort menu adapter to its
 * SortOptionsView when it is created.
 */
package com.jallevo.ui.audio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.ui.SingleViewAdapter;
import com.jallevo.ui.SortOptionsView;

public final class AudioSortOptionsAdapter extends SingleViewAdapter<RecyclerView.ViewHolder> {
    public static final int $stable = SingleViewAdapter.$stable | SortOptionsView.MenuAdapter.$stable;

    private final SortOptionsView.MenuAdapter<?, ?> sortMenuAdapter;

    public AudioSortOptionsAdapter(SortOptionsView.MenuAdapter<?, ?> sortMenuAdapter) {
        this.sortMenuAdapter = sortMenuAdapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sort_options, parent, false);
        // The menu adapter is wired once, in the holder's initializer, and this class declares no
        // binding code, so a recycled holder keeps the same adapter.
        return new RecyclerView.ViewHolder(view) {
            {
                ((SortOptionsView) itemView.findViewById(R.id.sortOptionsView))
                        .setMenuAdapter(sortMenuAdapter);
            }
        };
    }
}
