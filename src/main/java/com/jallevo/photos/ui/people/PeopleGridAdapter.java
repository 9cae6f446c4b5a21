/*
 * Binds Person items into grid cells that show an avatar and a label, and reports taps by adapter
 * position. Items are diffed and given stable ids by person id. Every avatar request carries one
 * tag object owned by this adapter, so pause, resume and cancel act on all of its image loads
 * together and not on loads tagged by other adapters. Taps go through a
 * ClickableItemHolderDelegate, which holds the listener set from outside.
 */
package com.jallevo.photos.ui.people;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.base.adapter.ArrayListMutableRecyclerAdapter;
import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.base.adapter.ImageAdapter;
import com.jallevo.base.adapter.ItemClickListener;
import com.jallevo.navigation.adapter.ClickableItemHolderDelegate;
import com.jallevo.photos.model.Person;
import com.jallevo.utils.imageloading.ImageLoader;

class PeopleGridAdapter extends ArrayListMutableRecyclerAdapter<Person, PeopleGridAdapter.PersonViewHolder>
        implements ImageAdapter, ClickableItemHolder {

    private ImageLoader imageLoader;
    private final Object imageLoadingTag = new Object();
    private String unnamedPersonLabel;
    private ClickableItemHolderDelegate clickDelegate = new ClickableItemHolderDelegate();

    public PeopleGridAdapter(@NonNull ImageLoader imageLoader) {
        // Same id means the same person, possibly with changed fields; areContentsTheSame then
        // uses equals to decide whether the cell must be rebound.
        super(new DiffUtil.ItemCallback<Person>() {
            @Override
            public boolean areItemsTheSame(Person oldItem, Person newItem) {
                return oldItem.id() == newItem.id();
            }

            @Override
            public boolean areContentsTheSame(Person oldItem, Person newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.imageLoader = imageLoader;
        // Ids come from getItemId, which returns the person's id, so persons in one list need
        // distinct ids.
        setHasStableIds(true);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Stops pending avatar loads once the grid no longer shows this adapter.
        imageLoader.cancelTag(imageLoadingTag);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).id();
    }

    public void setUnnamedPersonLabel(@Nullable String unnamedPersonLabel) {
        this.unnamedPersonLabel = unnamedPersonLabel;
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final PersonViewHolder holder = new PersonViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_photos_person, parent, false));

        final PeopleGridAdapter adapter = this;
        holder.itemView.setOnClickListener(view -> {
            // Reads the position at click time rather than at bind time so that it matches the
            // current list; NO_POSITION means the holder is being removed or is not laid out yet,
            // and the click is then ignored.
            final int position = holder.getAdapterPosition();
            if(position != RecyclerView.NO_POSITION){
                adapter.clickDelegate.onItemClick(position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(PersonViewHolder holder, int position) {
        final Person person = getItem(position);

        final String label = person.label();
        // A null or empty label falls back to unnamedPersonLabel; for example, a person whose
        // label is "" shows that fallback text.
        holder.labelView.setText(TextUtils.isEmpty(label) ? unnamedPersonLabel : label);

        // Tagging the request with imageLoadingTag lets pauseImageLoading, resumeImageLoading and
        // cancelImageLoading reach it.
        imageLoader.load(person.avatarUrl())
                .centerCrop()
                .fit()
                .tag(imageLoadingTag)
                .placeholder(R.drawable.photos_image_placeholder)
                .into(holder.avatarView);
    }

    @Override
    public void setOnItemClickListener(@Nullable ItemClickListener listener) {
        this.clickDelegate.setOnItemClickListener(listener);
    }

    @Override
    public void pauseImageLoading() {
        imageLoader.pauseTag(imageLoadingTag);
    }

    @Override
    public void resumeImageLoading() {
        imageLoader.resumeTag(imageLoadingTag);
    }

    @Override
    public void cancelImageLoading() {
        imageLoader.cancelTag(imageLoadingTag);
    }

    protected static class PersonViewHolder extends RecyclerView.ViewHolder {

        private ImageView avatarView;
        private TextView labelView;

        PersonViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar);
            labelView = itemView.findViewById(R.id.label);
        }
    }
}
