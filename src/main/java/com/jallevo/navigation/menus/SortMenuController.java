/*
 * Manages the sort submenu for the currently loaded folder: ascending, descending, newest and
 * oldest orderings, plus an optional folders-first toggle. Arrangement codes 0–3 are the plain
 * orderings, and codes 4–7 are the same orderings with folders first. On selection, the chosen
 * code is written to the database, as a folder or a filter arrangement depending on the id's sign,
 * and the presenter reloads the folder. The folders-first state is cached from the last prepare or
 * toggle.
 */
package com.jallevo.navigation.menus;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;

import com.jallevo.R;
import com.jallevo.appnavigation.menus.MenuController;
import com.jallevo.database.DBHelper;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.NavigationPresenter;

/**
 * <p>Controller to manage sort items</p>
 */
public class SortMenuController extends MenuController {

    private NavigationPresenter navigationPresenter;
    private boolean sortFolderFirst;
    private boolean showFoldersFirstCheckbox;
    /**
     * This offset separates the two code ranges: an arrangement of 4 or more means folders first,
     * and adding or subtracting 4 switches between the paired codes.
     */
    private static final int FOLDER_FIRST = 4;
    private DBHelper DB_Link;

    /**
     * @param showFoldersFirst    whether to show the folders-first checkbox
     */
    public SortMenuController(NavigationPresenter navigationPresenter, DBHelper dbHelper,
                              boolean showFoldersFirst) {
        this.navigationPresenter = navigationPresenter;
        this.showFoldersFirstCheckbox = showFoldersFirst;
        this.DB_Link = dbHelper;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.sort_actions, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem sortItem = menu.findItem(R.id.action_sort);
        PCFile folder = navigationPresenter.getCurrentlyLoadedFolder();

        // A null folder or a hidden controller hides the whole sort item and skips the checkbox
        // setup.
        boolean show = folder != null && isVisible();

        // If the checkbox is disabled at construction, sortFolderFirst is never set here and stays
        // false unless the toggle item is selected, so only codes 0–3 are written.
        if (showFoldersFirstCheckbox && show) {
            // Init sort folder first
            MenuItem item = getMenuItem(sortItem.getSubMenu());
            if (folder.arrangement >= FOLDER_FIRST)
                item.setChecked(true);
            else
                item.setChecked(false);
            // This cached flag decides, in onOptionsItemSelected, which code range an ordering
            // maps to.
            sortFolderFirst = item.isChecked();
        }
        sortItem.setVisible(show);
    }

    /**
     * The item is added on the first prepare and found again on later prepares, so repeated
     * refreshes do not duplicate it.
     */
    private MenuItem getMenuItem(SubMenu menu) {
        // Add the folders-first item if the sub menu doesn't have it yet
        MenuItem item = menu.findItem(R.id.sort_folder_first);
        if (item == null)
            item = menu.add(R.id.action_sort, R.id.sort_folder_first, 0, R.string.am_ff)
                    .setCheckable(true);
        return item;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        int id = menuItem.getItemId();
        // Toggling flips the check and re-sorts immediately using the paired code: arrangement 1
        // becomes 5, and 6 becomes 2. The id then matches none of the ordering branches, so the
        // method returns false.
        if (id == R.id.sort_folder_first) {
            menuItem.setChecked(!menuItem.isChecked());
            sortFolderFirst = menuItem.isChecked();
            sortFolder(getNewArrangement());
        }
        // Maps each ordering to its code: ascending 0/4, descending 1/5, newest 2/6, oldest 3/7.
        // The second value of each pair is used when folders come first.
        if (sortFolderFirst) {
            if (id == R.id.mi_asc) {
                sortFolder((byte) 4);
                return true;
            } else if (id == R.id.mi_desc) {
                sortFolder((byte) 5);
                return true;
            } else if (id == R.id.mi_new) {
                sortFolder((byte) 6);
                return true;
            } else if (id == R.id.mi_old) {
                sortFolder((byte) 7);
                return true;
            }
        } else {
            if (id == R.id.mi_asc) {
                sortFolder((byte) 0);
                return true;
            } else if (id == R.id.mi_desc) {
                sortFolder((byte) 1);
                return true;
            } else if (id == R.id.mi_new) {
                sortFolder((byte) 2);
                return true;
            } else if (id == R.id.mi_old) {
                sortFolder((byte) 3);
                return true;
            }
        }
        return false;
    }

    private byte getNewArrangement() {
        PCFile folder = navigationPresenter.getCurrentlyLoadedFolder();
        // For example, arrangement 7 (oldest, folders first) gives 3, and arrangement 0
        // (ascending) gives 4.
        return (byte) (folder.arrangement >= FOLDER_FIRST
                ? folder.arrangement - FOLDER_FIRST
                : folder.arrangement + FOLDER_FIRST);
    }

    private void sortFolder(byte arrange) {
        // This requires a loaded folder. The sort item is only shown when one is loaded, and
        // getNewArrangement relies on the same.
        long folderId = navigationPresenter.getCurrentlyLoadedFolder().folderId;
        // Id 0 counts as a regular folder. Negative ids are narrowed to int for the filter table.
        if (folderId >= 0)
            // Regular folder
            DB_Link.UpdateFolderArrangement(folderId, arrange);
        else
            // Negative ids are filters, stored as a filter arrangement
            DB_Link.insertOrUpdateFilterArrangement((int) folderId, arrange);

        // The folder is reloaded so the view picks up the arrangement just stored.
        navigationPresenter.reloadCurrentFolder();
    }
}
