package com.jallevo.adapters;

import com.jallevo.holders.PCFile;
import com.jallevo.widget.OnCheckedChangeListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * This interfaces provides a simple and common methods for all adapters for
 * {@link android.widget.AbsListView}
 * 
 * 
 */
public interface PCAdapter {
	/**
	 * Provides the items
	 * 
	 * @return array of {@link PCFile} which represents the data
	 */
	public ArrayList<PCFile> getItems();

	/**
	 * Provides the thumb links
	 * 
	 * @return A map which maps ids to their links
	 */
	public HashMap<Long, String> getThumbLinks();

	/**
	 * Registers OnCheckedChangeListener which is called when some item is
	 * checked
	 * 
	 * @param listener
	 *            The {@link com.jallevo.widget.OnCheckedChangeListener}
	 */
	public void setOnCheckedChangeListener(OnCheckedChangeListener listener);

	/**
	 * Adds all items to the list
	 * 
	 * @param folders
	 *            The collection
	 */
	public void addAll(Collection<? extends PCFile> folders);

	/**
	 * Notifies that the data has changed
	 */
	public void notifyDataSetChanged();

	/**
	 * Updates the links
	 */
	public void updateLinks();
}
