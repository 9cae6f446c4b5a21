/*
 * Trash menu variant that hides the trash-folder action each time the options menu is prepared.
 */
package com.jallevo.navigation.menus;

import android.view.Menu;

import com.jallevo.R;
import com.jallevo.navigation.NavigationPresenter;

public class CryptoTrashMenuController extends TrashMenuController {

    public CryptoTrashMenuController(NavigationPresenter presenter) {
        super(presenter);
    }

    @Override
    protected void onPrepareOptionsMenu(Menu menu) {
        // The superclass's onPrepareOptionsMenu is not called, so hiding this one item is the only
        // preparation that runs.
        menu.findItem(R.id.action_trash_folder).setVisible(false);
    }
}
