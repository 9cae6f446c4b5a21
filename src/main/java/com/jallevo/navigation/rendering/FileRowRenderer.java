/*
 * Renders a local java.io.File as a list row. The icon comes from whether the file is a directory
 * or from its file name. The details line shows the size plus the medium date and time of the last
 * modification, and it is hidden for directories. Both date formats are read from the Context once
 * in the constructor, and one StringBuilder is reused for every row.
 */
package com.jallevo.navigation.rendering;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallevo.utils.FileIconUtils;
import com.jallevo.utils.SizeConversionUtils;

import java.io.File;
import java.text.DateFormat;

public class FileRowRenderer extends RowRenderer<File>
{
	private DateFormat mediumDateFormat;
	private DateFormat timeFormat;
	/**
	 * getFileInfo returns this builder itself rather than a copy, so the text it returned changes
	 * on the next call.
	 */
	private final StringBuilder builder = new StringBuilder();
	

	public FileRowRenderer(Context context)
	{
		this.mediumDateFormat = android.text.format.DateFormat.getMediumDateFormat(context);
		this.timeFormat = android.text.format.DateFormat.getTimeFormat(context);
	}

	
	@Override
	public void renderIcon(File file, ImageView iconView)
	{
		// 20 is the folder icon type
		int iconType = file.isDirectory()?20: FileIconUtils.determineIconType(file.getName());
		setIconViewState(iconView, iconType);
	}

	@Override
	public void renderDetails(TextView detailsView, File file)
	{
		if (file.isDirectory())
		{
			detailsView.setVisibility(View.GONE);
		}
		else
		{
			detailsView.setVisibility(View.VISIBLE);
			detailsView.setText(getFileInfo(file));
		}
	}

	@Override
	protected String getFileName(File file)
	{
		return file.getName();
	}

	@Override
	protected CharSequence getFileInfo(File file)
	{
		// lastModified is in milliseconds since the epoch. Each format call boxes it to a Long,
		// and DateFormat.format(Object) accepts a Number as such milliseconds.
		long modified=file.lastModified();
		// Resetting the length drops the previous row's text but keeps the allocated capacity.
		builder.setLength(0);
		builder.append(SizeConversionUtils.processSpaceText(file.length()))
				.append(", ").append(mediumDateFormat.format(modified)).append(" ").append(timeFormat.format(modified));
		return builder;
	}
}
