/*
 * Drives a contextual action mode over a file selection. Creating the mode inflates the given menu
 * resource. Each prepare pass reads the selection from the data provider and lets every file
 * action of the presenter add items and set its own item's visibility. A click goes to whichever
 * actions claim the item id, and destroying the mode hands control back to the data provider.
 * Prepare returns false when the provider is missing or not prepared, or when the selection is
 * null or empty.
 */
package com.jallevo.navigation.actions;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.jallevo.BaseApplication;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.NavigationPresenter;
import com.jallevo.utils.SLog;

import java.util.ArrayList;
import java.util.List;

public class MenuActionCallback implements ActionMode.Callback {

    private static final String TAG = "MenuActionCallback";
    protected FileAction.DataProvider dataProvider;
    private final int menuResId;
    private NavigationPresenter navigationPresenter;

    public MenuActionCallback(int menuResId, FileAction.DataProvider dataProvider, NavigationPresenter navigationPresenter) {
        this.menuResId = menuResId;
        this.dataProvider = dataProvider;
        this.navigationPresenter = navigationPresenter;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        SLog.d(TAG, String.format("onCreateActionMode(mode: %s, menu: %s)", mode, menu));
        // Only inflates here; item visibility is set later, in onPrepareActionMode, once the
        // selection is known.
        mode.getMenuInflater().inflate(menuResId, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        SLog.d(TAG, String.format("onPrepareActionMode(mode: %s, menu: %s)", mode, menu));

        if (dataProvider == null || !dataProvider.isPrepared()) {
            return false;
        }

        if (dataProvider.getSelectedItems() == null) {
            return false;
        }

        List<PCFile> selectedItems = dataProvider.getSelectedItems();
        if (selectedItems.size() == 0) {
            return false;
        }

        // Every action id must resolve to a menu item once its prepare has run, because the result
        // of findItem is used without a null check.
        for (Action a : navigationPresenter.getFileActions()) {
            a.prepare(mode.getMenuInflater(), menu);
            MenuItem item = menu.findItem(a.getId());
            item.setVisible(a.isVisible(selectedItems));
        }

        if (selectedItems.size() > 0) {
            // The title is the selection count; for example, three selected files give the title
            // "3".
            mode.setTitle(Integer.toString(selectedItems.size()));
        }

        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem selectedItem) {
        boolean isHandled = false;
        // Copy the actions to avoid modification of the source list while iterating through its elements.
        List<Action> actions = new ArrayList<>(navigationPresenter.getFileActions());
        for (Action a : actions) {
            // All matching actions run, not just the first, so an item id claimed by two actions
            // runs both of them.
            if (a.handlesItem(selectedItem)) {
                a.run(selectedItem.getItemId());
                isHandled = true;
            }
        }

        // When no action claims the id, a toast is shown and false is returned to the action mode.
        if(!isHandled) {
            BaseApplication.toast("Not implemented");
        }

        return isHandled;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        if (dataProvider != null) {
            dataProvider.onActionModeDestroyed(mode);
        }
    }
}
