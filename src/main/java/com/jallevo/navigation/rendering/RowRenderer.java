package com.jallevo.navigation.rendering;

import android.widget.ImageView;
import android.widget.TextView;

import com.jallevo.utils.FileIconUtils;

/**
 * Fills the title, details, icon and thumbnail views of a list row for one item.
 */
public abstract class RowRenderer<T>
{
	public void renderTitle(TextView titleView, T item)
	{
		titleView.setText(getFileName(item));
	}

	public void renderDetails(TextView detailsView, T item)
	{
		detailsView.setText(getFileInfo(item));
	}

	public abstract void renderIcon(T item, ImageView iconView);

	/**
	 * Renderers without thumbnails leave the view as it is.
	 */
	public void renderThumb(T item, ImageView thumbView)
	{
	}

	/**
	 * Shows the icon of the given icon type on its tinted background.
	 */
	protected void setIconViewState(ImageView iconView, int iconType)
	{
		FileIconUtils.updateImageViewBackground(iconView, iconType);
	}

	protected abstract String getFileName(T item);

	protected abstract CharSequence getFileInfo(T item);
}
