/*
 * Binds download-link entries to list rows. Each row shows the linked file's name and an icon, and
 * for non-folders a line with the formatted size and modification time. Rows are recycled through
 * a ListImageHolder kept in the view tag, so the child views are looked up only when a row is
 * first inflated. The hosting activity is registered as the rows' check-change listener, and
 * tapping a row's icon switches the enclosing ListView to multiple choice and toggles that row.
 */
package com.jallevo.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.abstraction.background.PCBackgroundTasksManager;
import com.jallevo.holders.PCDownloadLink;
import com.jallevo.utils.SettingsUtils;
import com.jallevo.utils.SizeConvertion;
import com.jallevo.widget.CheckableRelativeLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class PCDownLinksAdapter extends ArrayAdapter<PCDownloadLink>
{

	Activity						act			= null;
	/**
	 * Same list the superclass holds; generateView reads entries from it directly by position.
	 */
	ArrayList<PCDownloadLink>		objects		= null;

	int								resourceID;

	PCBackgroundTasksManager		BTManager;

	public PCDownLinksAdapter(Activity act, int layoutResourceID, ArrayList<PCDownloadLink> objects)
	{
		super(act, layoutResourceID, objects);
		this.act = act;
		this.objects = objects;
		this.resourceID = layoutResourceID;

	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		return generateView(position, convertView, parent);
	}

	public View generateView(final int position, View convertView, ViewGroup parent)
	{

		View row = convertView;
		ListImageHolder holder = null;
		// The position must be a valid index into objects, otherwise get throws.
		PCDownloadLink downLink = objects.get(position);

		// A null convertView means no row is available for reuse, so a new one is inflated and its
		// holder built once.
		if (row == null)
		{
			LayoutInflater inflater = act.getLayoutInflater();
			row = inflater.inflate(resourceID, parent, false);

			holder = new ListImageHolder();
			holder.tv_name = (TextView) row.findViewById(R.id.tv_name);
			holder.imv_icon = (ImageView) row.findViewById(R.id.imv_type_icon);
			holder.pbLoading = (ProgressBar) row.findViewById(R.id.pb_download);
			holder.tvInfo = (TextView) row.findViewById(R.id.tv_info);
			row.setTag(holder);
		}
		else
		{
			// A recycled row already carries its holder, so its child views are reused without
			// another lookup.
			holder = (ListImageHolder) row.getTag();
		}
		holder.tv_name.setText(downLink.file.name);
		holder.position = position;
		if (act instanceof CheckableRelativeLayout.OnCheckedChangeListener)
		{
			((CheckableRelativeLayout) row).setOnCheckedChangeListener((CheckableRelativeLayout.OnCheckedChangeListener) act);
		}
		// Folders get a folder icon and no info line; for files the info line is made visible
		// again, because a recycled row may have hidden it.
		if (downLink.file.isFolder)
		{
			holder.imv_icon.setImageResource(R.drawable.folder_links);
			holder.tvInfo.setVisibility(View.GONE);
		}
		else
		{
			
			holder.imv_icon.setImageResource(R.drawable.doc_old);
			holder.imv_icon.setVisibility(View.VISIBLE);

			SimpleDateFormat simpleDateFormat = null;
			StringBuilder info = null;
			// The stored time is in seconds and the formatters expect milliseconds, so a value of
			// 90 becomes 90000.
			long modif = downLink.file.modified * 1000L;
			if (SettingsUtils.isLocaleFarsi())
			{
				info = new StringBuilder(SizeConvertion.processSpaceText(downLink.file.size));
				info.append(", ");
				// Farsi locale uses a fixed English pattern with a 24-hour clock. Other locales
				// follow the system's medium date and time formats.
				simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.ENGLISH);
				info.append(simpleDateFormat.format(modif));
			}
			else
			{
				info = new StringBuilder(SizeConvertion.processSpaceText(downLink.file.size));
				info.append(", ");
				info.append(android.text.format.DateFormat.getMediumDateFormat(act).format(modif));
				info.append(" ");
				info.append(android.text.format.DateFormat.getTimeFormat(act).format(modif));
			}
			holder.tvInfo.setText(info.toString());
			holder.tvInfo.setVisibility(View.VISIBLE);

		}
		if (row instanceof CheckableRelativeLayout)
		{

			final CheckableRelativeLayout checkableView = (CheckableRelativeLayout) row;
			checkableView.setOnCheckedChangeListener((CheckableRelativeLayout.OnCheckedChangeListener) act);

			// The click handler captures this row's position, so it is replaced on each bind to
			// match the entry the row now shows.
			holder.imv_icon.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					// Clicking the icon switches the list to multiple choice and toggles this row
					ViewParent p = checkableView.getParent();
					if (p instanceof ListView)
					{
						((ListView) p).setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
						((ListView) p).setItemChecked(position, !checkableView.isChecked());
					}
				}
			});
		}
		return row;
	}

	public static class ListImageHolder
	{
		public TextView		tv_name;
		public ImageView	imv_icon;
		public TextView		tvInfo;
		public ProgressBar	pbLoading;
		public int			position;
	}

}
