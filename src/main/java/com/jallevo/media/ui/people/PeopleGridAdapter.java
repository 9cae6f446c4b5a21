/*
 * Binds Person items to grid cells showing a label and an avatar, and turns cell taps into
 * positions for an ItemClickListener. Items are diffed by id and by equality, and the same id
 * serves as the stable RecyclerView id. Avatar requests all use one ImageLoader and one shared
 * lifecycle owner, and detaching from the RecyclerView cancels those still pending.
 */
package com.jallevo.media.ui.people;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.R;
import com.jallevo.base.adapter.ArrayListMutableRecyclerAdapter;
import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.base.adapter.ImageAdapter;
import com.jallevo.base.adapter.ImageLoaderAdapter;
import com.jallevo.base.adapter.ItemClickListener;
import com.jallevo.media.model.Person;
import com.jallevo.navigation.adapter.ClickableItemHolderDelegate;
import com.jallevo.utils.imageloading.ImageLoader;

class PeopleGridAdapter extends ArrayListMutableRecyclerAdapter<Person, PeopleGridAdapter.PersonViewHolder> implements ImageAdapter, ImageLoaderAdapter, ClickableItemHolder {
    /**
     * A new Object per adapter, so the tag returned by getTag differs from that of any other
     * adapter.
     */
    private final Object imageLoadingTag = new Object();
    /**
     * Pauses, resumes and cancels the avatar loads together: every request is bound to its
     * image-loading lifecycle.
     */
    private final ImageLoaderAdapter imageLoading = ImageLoaderAdapter.create(() -> this.imageLoader, null);
    private String unnamedPersonLabel; // Can be null
    private ClickableItemHolderDelegate clickDelegate = new ClickableItemHolderDelegate();
    private ImageLoader imageLoader;

    public PeopleGridAdapter(@NonNull ImageLoader imageLoader) {
        super(new DiffUtil.ItemCallback<Person>() {
            @Override
            public boolean areItemsTheSame(Person oldPerson, Person newPerson) {
                // Identity is the id alone, so a person whose label changed but whose id did not
                // keeps its cell and is only rebound.
                return oldPerson.id() == newPerson.id();
            }

            @Override
            public boolean areContentsTheSame(Person oldPerson, Person newPerson) {
                // Relies on Person.equals, so whatever it compares decides whether a cell is
                // rebound.
                return oldPerson.equals(newPerson);
            }
        });
        this.imageLoader = imageLoader;
        // getItemId supplies the same id used for diffing, letting RecyclerView keep holders
        // matched to people across updates.
        setHasStableIds(true);

    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Once the grid lets go of the adapter its avatar loads have nowhere to show, so they are
        // cancelled.
        imageLoading.cancelImageLoading();
    }


    @Override
    public long getItemId(int position) {
        return getItem(position).id();
    }

    /**
     * Sets the label for unnamed person entities
     */
    public void setUnnamedPersonLabel(@Nullable String unnamedPersonLabel){
        this.unnamedPersonLabel = unnamedPersonLabel;
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PersonViewHolder holder = new PersonViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_photos_person, parent, false));
        holder.itemView.setOnClickListener(view -> {
            // The position is read at click time, not when the holder is created, because holders
            // are reused. NO_POSITION occurs, for instance, after the item was removed, and such
            // clicks are dropped.
            int adapterPosition = holder.getAdapterPosition();
            if(adapterPosition != RecyclerView.NO_POSITION) {
                clickDelegate.onItemClick(adapterPosition);
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(PersonViewHolder holder, int position) {
        Person person = getItem(position);
        String label = person.label();

        // A null or empty label falls back to unnamedPersonLabel; if that was never set, the text
        // is set to null.
        holder.labelView.setText(TextUtils.isEmpty(label) ? unnamedPersonLabel : label);
        // The placeholder shows until the avatar arrives, and centerCrop with fit scales it to the
        // view's size.
        imageLoader.load(person.avatarUrl())
                .centerCrop()
                .fit()
                .placeholder(R.drawable.photos_image_placeholder)
                .into(holder.avatarView, null, imageLoading.getImageLoadingLifecycleOwner());
    }

    @Override
    public void setOnItemClickListener(@Nullable ItemClickListener listener) {
        clickDelegate.setOnItemClickListener(listener);
    }

    @Override
    public void pauseImageLoading() {
        imageLoading.pauseImageLoading();
    }

    @Override
    public void resumeImageLoading() {
        imageLoading.resumeImageLoading();
    }

    @Override
    public void cancelImageLoading() {
        imageLoading.cancelImageLoading();
    }

    /**
     * The tag shared by this adapter's avatar requests.
     */
    @Override
    public Object getTag() {
        return imageLoadingTag;
    }

    @Override
    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    @Override
    public androidx.lifecycle.LifecycleOwner getImageLoadingLifecycleOwner() {
        return imageLoading.getImageLoadingLifecycleOwner();
    }

    protected static class PersonViewHolder extends RecyclerView.ViewHolder {
        private TextView labelView;
        private ImageView avatarView;

        PersonViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar);
            labelView = itemView.findViewById(R.id.label);
        }
    }
}
