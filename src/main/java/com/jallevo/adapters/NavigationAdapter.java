package com.jallevo.adapters;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;

import com.jallevo.holders.PCFile;
import com.jallevo.widget.CheckableRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class is an implementation of {@link PCFolderAdapter} which provides 
 * work with the click icon events.
 * 
 *
 */
public class NavigationAdapter extends PCFolderAdapter{
	/**
	 * The SparseBooleanArray of the checked items 
	 */
	private SparseBooleanArray checkedItems;
	/**
	 * Keeps a clone, so later edits to the caller's array have no effect until this is called
	 * again. Null means nothing is checked.
	 */
	public void itemChecked(SparseBooleanArray checked) {
		if(checked == null){
			checkedItems = new SparseBooleanArray();
		}else{
			checkedItems = checked.clone();
		}
		notifyDataSetChanged();
	}
	
	public SparseBooleanArray getCheckedItems(){
		return checkedItems;
	}
	
	/**
	 * Interface that provide works with the click icon
	 *
	 */
	public interface IconClickListener{
		/**
		 * The click listener for a icon
		 * @param pos
		 * @param checked
		 */
		void onIconClicked(int pos, boolean checked);
	}
	private IconClickListener iconClickListener;
	
	/**
	 * Constructor for {@link NavigationAdapter}
	 * @param id The layout id
	 * @param _folders The list
	 * @param listener The listener
	 */
	public NavigationAdapter(int id, ArrayList<PCFile> _folders, IconClickListener listener) {
		super(id, _folders);
		this.iconClickListener = listener;
	}
	
	/**
	 * Constructor for {@link NavigationAdapter}
	 * @param id The layout id
	 * @param _folders The list
	 * @param links The thumb links
	 * @param listener The listener
	 */
	public NavigationAdapter(int id, ArrayList<PCFile> _folders, HashMap<Long, String> links, IconClickListener listener){
		super(id, _folders, links);
		this.iconClickListener = listener;
	}
	
	@Override
	public void setOnIconClickedListener(Context ctx, final int position,
			CheckableRelativeLayout view, 
			com.jallevo.adapters.PCFolderAdapter.ListImageHolder holder) {
		holder.imv_icon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Reports the opposite of the stored state, where a missing position counts as
				// false, so the first click reports true. checkedItems is null until itemChecked
				// has been called.
				iconClickListener.onIconClicked(position, !checkedItems.get(position));
			}
		});
		
	}

	/**
	 * Nothing to do when the cache is loaded.
	 */
	@Override
	public void onCacheLoaded(HashMap<Long, String> map) {}
}
