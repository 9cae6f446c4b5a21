package com.jallevo.media.ui.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.jallevo.R;
import com.jallevo.base.adapter.MutableAdapter;
import com.jallevo.media.model.Person;
import com.jallevo.utils.ThemeUtils;
import com.jallevo.utils.imageloading.ImageLoader;

/**
 * An adapter that displays the avatars of {@link Person People}.
 * This adapter will load, resize and crop images for the supplied {@link Person#avatarUrl() Person.avatarUrl()}.
 * Items within this adapter have stable ids and the returned id is the id of the Person object obtained through
 * {@link #getItem(int) getItem(int)}.
 *
 * @see ImageLoader
 */
public class PeopleRowAdapter extends MutableAdapter<Person> {

    /**
     * Shared with the fragment; used for every row.
     */
    private ImageLoader imageLoader;
    private Drawable placeHolderDrawable;

    /**
     * Creates an adapter with the given {@link ImageLoader}.
     *
     * @param imageLoader The object responsible for loading the image in the user interface.
     */
    public PeopleRowAdapter(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Override
    public long getItemId(int position) {
        // The id follows the Person rather than the position, so a row keeps its id when the list
        // is reordered.
        return getItem(position).id();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        if(convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_photos_search_person_avatar, parent, false);
        }
        // Resolved once, from the context of the first row bound, then reused for every later row
        // and parent.
        if(placeHolderDrawable == null) {
            placeHolderDrawable = ContextCompat.getDrawable(context, ThemeUtils.getThemeAttribute(context, android.R.attr.textColorSecondary));
        }

        // The cast requires the inflated layout's root to be an ImageView. centerCrop with fit
        // sizes the request to the view bounds, and the placeholder shows until the avatar loads.
        imageLoader.load(getItem(position).avatarUrl())
                .centerCrop()
                .fit()
                .placeholder(placeHolderDrawable)
                .into((ImageView)convertView, null, null);

        return convertView;
    }
}
