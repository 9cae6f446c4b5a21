/*
 * Keeps an ordered list of menu actions and passes each menu lifecycle call on to every one of
 * them. Creation records the item id that each action returns in an id-to-action map. Selection
 * looks the clicked id up in that map. Closing tears every action down and empties the map, so
 * creation must run before any selection can be routed.
 */
package com.jallevo.navigation.actions.menuactions;

import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.util.Arrays;
import java.util.List;

public class DefaultMenuActionsDelegate implements MenuActionsDelegate{

    private List<MenuAction> actions;

    private SparseArray<MenuAction> idToActionMap;

    public DefaultMenuActionsDelegate(MenuAction... actions) {
        this.actions = Arrays.asList(actions);
        this.idToActionMap = new SparseArray<>();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        for	(MenuAction action:actions) {
            int id = action.onCreate(menu, inflater);
            // If two actions return the same id, the later one replaces the earlier, and only the
            // later one receives clicks for that id.
            idToActionMap.put(id, action);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        for	(MenuAction action:actions) {
            action.onPrepare(menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        MenuAction action = idToActionMap.get(item.getItemId());
        // An id with no mapped action, for example before creation or after closing, reports not
        // handled.
        return action != null && action.onSelected(item);
    }

    @Override
    public void onOptionsMenuClosed(Menu menu) {
        for (MenuAction action:actions) {
            action.onDestroy();
        }
        idToActionMap.clear();
    }
}
