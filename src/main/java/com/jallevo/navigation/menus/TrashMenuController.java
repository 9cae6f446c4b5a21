/*
 * Adds a trash action that opens the trash folder through the presenter's bound view. Prepare does
 * nothing, so the item keeps its inflated visibility.
 */
package com.jallevo.navigation.menus;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.jallevo.R;
import com.jallevo.appnavigation.menus.MenuController;
import com.jallevo.navigation.NavigationPresenter;
import com.jallevo.navigation.NavigationView;
import com.jallevo.utils.TrackingUtils;

public class TrashMenuController extends MenuController {

	private NavigationPresenter navigationPresenter;
	
	/**
	* Initialize register menu controller
	* @param activityPresenter use to intefere with model
	*/
	public TrashMenuController(NavigationPresenter activityPresenter){	   	
        navigationPresenter = activityPresenter;
    }
	
	@Override
	protected void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
		menuInflater.inflate(R.menu.trash_folder_action, menu);
	}

	@Override
	protected boolean onOptionsItemSelected(MenuItem menuItem) {
        // The event is sent for every item id routed here, before the id check.
        TrackingUtils.sendEventWithId(menuItem.getItemId(), "Header");

		if (menuItem.getItemId() == R.id.action_trash_folder) {
            NavigationView activityUI = navigationPresenter.getBoundView();
            // With no bound view, nothing opens, but the tap is still reported handled.
            if (activityUI != null) {
                activityUI.openTrashFolder();
            }
			return true;
		}
		return false;
	}

	/**
	 * An empty prepare leaves the trash item as inflated; the inherited visibility flag is never
	 * consulted.
	 */
	@Override
	protected void onPrepareOptionsMenu(Menu menu) {}
}
