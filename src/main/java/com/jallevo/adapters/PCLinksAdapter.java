/*
 * Binds a list of PCLink entries into rows of a caller-given layout, reusing each inflated row
 * through a ListImageHolder kept in the row's tag. Folders get a folder icon with the info line
 * hidden. Files get their size plus a modified timestamp: a fixed English pattern when the app
 * locale is Farsi, and the device's date and time formats otherwise. A checked-change listener and
 * an icon-click listener are given through setters and attached to the row on every bind.
 */
package com.jallevo.adapters;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.holders.PCLink;
import com.jallevo.utils.SettingsUtils;
import com.jallevo.utils.SizeConvertion;
import com.jallevo.widget.CheckableRelativeLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class PCLinksAdapter extends BaseAdapter {

	/**
	 * Held by reference as passed to the constructor; getItems returns this same list.
	 */
	ArrayList<? extends PCLink> objects;
	int resourceID;
	CheckableRelativeLayout.OnCheckedChangeListener listener;
	OnIconClickedListener icon;

	@Override
	public int getCount() {
		return objects.size();
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an entry's id changes when entries before it are
		// added or removed.
		return position;
	}

	public PCLinksAdapter(int layoutResID,ArrayList<? extends PCLink> objects) {

		this.objects = objects;
		this.resourceID = layoutResID;
	}

	@Override
	public PCLink getItem(int position) {
		return objects.get(position);
	}

	public ArrayList<? extends PCLink> getItems() {
		return objects;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return generateView(position,convertView,parent);
	}

	public static class ListImageHolder {
		public TextView tv_name;
		public TextView tvInfo;
		public ImageView imv_icon;
		public ProgressBar pbLoading;
		public int position;

	}

	public View generateView(final int position, View convertView, ViewGroup parent) {
		View row = convertView;
		final PCLink link = objects.get(position);
		ListImageHolder h;
		// A null convertView means there is no row to recycle, so one is inflated without
		// attaching it to the parent and its child views are cached in a holder in the tag. A
		// recycled row's tag must therefore be a ListImageHolder made here.
		if (row == null) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			row = inflater.inflate(resourceID, parent, false);

			h = new ListImageHolder();

			h.tv_name = (TextView) row.findViewById(R.id.tv_name);
			h.imv_icon = (ImageView) row.findViewById(R.id.imv_type_icon);
			h.pbLoading = (ProgressBar) row.findViewById(R.id.pb_download);
			h.tvInfo = (TextView) row.findViewById(R.id.tv_info);

			row.setTag(h);

		} else {
			h = (ListImageHolder) row.getTag();

		}

		h.tv_name.setText(link.file.name);
		h.position = position;
		// Attached only when a listener was given; the cast needs the layout's root view to be a
		// CheckableRelativeLayout.
		if(listener!=null)
			((CheckableRelativeLayout)row).setOnCheckedChangeListener(listener);

		if (link.file.isFolder) {
			h.imv_icon.setImageResource(R.drawable.folder_links);

			// Visibility is set in both branches because a recycled row may have shown the other
			// kind of entry.
			h.tvInfo.setVisibility(View.GONE);

		} else {
			h.imv_icon.setImageResource(R.drawable.doc_old);
			h.tvInfo.setVisibility(View.VISIBLE);
			h.imv_icon.setVisibility(View.VISIBLE);


			// modified is in seconds; the long multiply gives milliseconds without int overflow,
			// e.g. 1500 becomes 1500000.
			final long modif = link.file.modified * 1000L;
			StringBuilder b;
			if(SettingsUtils.isLocaleFarsi()) {
				b = new StringBuilder(SizeConvertion.processSpaceText(link.file.size))
						.append(", ")
						.append(new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.ENGLISH).format(modif));
			} else {
				 b = new StringBuilder(SizeConvertion.processSpaceText(link.file.size))
						.append(", ")
						.append(DateFormat.getMediumDateFormat(parent.getContext()).format(modif))
						.append(" ")
						.append(DateFormat.getTimeFormat(parent.getContext()).format(modif));
			}

			h.tvInfo.setText(b.toString());
		}
			final CheckableRelativeLayout checkableView = (CheckableRelativeLayout) row;
			// A new listener is attached on each bind, so a recycled row reports its current row
			// and position rather than the ones it was built for.
			h.imv_icon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					icon.onIconClicked(checkableView, position);
				}
			});



		return row;
	}


	public void setOnCheckedChangeListener(CheckableRelativeLayout.OnCheckedChangeListener l){
		listener = l;
	}

	public interface OnIconClickedListener {
		public void onIconClicked(View caller, int position);
	}

	public void setOnIconClickedListener(OnIconClickedListener l) {
		this.icon = l;
	}
}
