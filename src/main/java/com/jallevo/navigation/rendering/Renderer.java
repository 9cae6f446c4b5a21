package com.jallevo.navigation.rendering;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binds one item of type T to a row's title, details and icon views.
 */
public interface Renderer<T>
{
    void renderTitle(TextView titleView, T object);
    void renderDetails(TextView detailsView, T object);
    void renderIcon(T object, ImageView iconView);
}
