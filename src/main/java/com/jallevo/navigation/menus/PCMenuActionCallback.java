/*
 * Action-mode callback for multi-selection. It adjusts the favourite icon to match the current
 * selection and sends a tracking event for each action click. Creating the mode, preparing it,
 * handling clicks and tearing it down are otherwise left to MenuActionCallback.
 */
package com.jallevo.navigation.menus;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.jallevo.FavouritesManager;
import com.jallevo.R;
import com.jallevo.navigation.NavigationPresenter;
import com.jallevo.navigation.actions.FileAction;
import com.jallevo.navigation.actions.MenuActionCallback;
import com.jallevo.utils.TrackingUtils;

public class PCMenuActionCallback extends MenuActionCallback {

    public PCMenuActionCallback(int id, FileAction.DataProvider provider, NavigationPresenter presenter) {
        super(id, provider, presenter);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return super.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        MenuItem favMenuItem = menu.findItem(R.id.action_favorite);
        // The action-mode menu may not contain a favourite item, in which case the icon step is
        // skipped.
        if (favMenuItem != null) {
            // If the selection should be favourited, the inactive icon is shown; otherwise the
            // active icon is. The icon is refreshed from the selected items on each prepare.
            if (FavouritesManager.shouldFavorite(dataProvider.getSelectedItems()))
                favMenuItem.setIcon(R.drawable.ic_favorite_inactive);
            else
                favMenuItem.setIcon(R.drawable.ic_favorite_active);
        }

        // The icon is set first, and the base class then finishes preparing the mode and supplies
        // the return value.
        return super.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // The event is sent before the base class handles the click, for every clicked item id,
        // with the label "MultiSelect".
        TrackingUtils.sendEventWithId(item.getItemId(), "MultiSelect");
        return super.onActionItemClicked(mode, item);
    }


    @Override
    public void onDestroyActionMode(ActionMode mode) {
        super.onDestroyActionMode(mode);
    }

}
