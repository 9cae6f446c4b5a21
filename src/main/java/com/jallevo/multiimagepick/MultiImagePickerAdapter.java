/*
 * Shows image files in a grid and collects the user's picks. getView binds each path to a reused
 * or new ImageView, loads it through the image loader as a file Uri, and hangs a selection toggle
 * on the cell. The paths list is held as given, not copied. selectedPaths is the state that
 * getView's click handlers, getSelectedPaths and setSelectedPaths share.
 */
package com.jallevo.multiimagepick;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Grid adapter of MultiImagePicker (written from its calls): one square cell per gallery image
 * path, a third of the screen wide like the picker's image caches. Tapping a cell toggles its
 * selection; selected cells are dimmed. The selection keeps the order of tapping.
 */
public class MultiImagePickerAdapter extends BaseAdapter {

	private static final float SELECTED_ALPHA = 0.5f;

	private final Context context;
	private final ImageLoader imageLoader;
	private final ArrayList<String> paths;
	/**
	 * Insertion-ordered, so a path tapped again after being deselected moves to the end: tapping
	 * A, B, A, A leaves [B, A].
	 */
	private final LinkedHashSet<String> selectedPaths = new LinkedHashSet<String>();

	public MultiImagePickerAdapter(Context context, ImageLoader imageLoader, ArrayList<String> paths) {
		this.context = context;
		this.imageLoader = imageLoader;
		this.paths = paths;
	}

	public ArrayList<String> getSelectedPaths() {
		// Returns a copy, so the caller's list and this selection can change independently.
		return new ArrayList<String>(selectedPaths);
	}

	public void setSelectedPaths(ArrayList<String> selected) {
		selectedPaths.clear();
		selectedPaths.addAll(selected);
		// Redraws every cell so the dimming matches the new selection; duplicates in the given
		// list collapse to one entry.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return paths.size();
	}

	@Override
	public String getItem(int position) {
		return paths.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = (ImageView) convertView;
		if (imageView == null) {
			int size = context.getResources().getDisplayMetrics().widthPixels / 3;
			imageView = new ImageView(context);
			imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
		final String path = paths.get(position);
		imageLoader.displayImage("file://" + path, imageView);
		// Set on every bind, because a recycled view still carries the alpha of the path it showed
		// before.
		imageView.setAlpha(selectedPaths.contains(path) ? SELECTED_ALPHA : 1f);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// remove returns false when the path was not selected, which is the cue to add it.
				// Only the tapped view is re-dimmed; the adapter is not refreshed.
				if (!selectedPaths.remove(path)) {
					selectedPaths.add(path);
				}
				v.setAlpha(selectedPaths.contains(path) ? SELECTED_ALPHA : 1f);
			}
		});
		return imageView;
	}
}
