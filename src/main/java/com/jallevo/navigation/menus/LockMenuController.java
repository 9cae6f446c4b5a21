/*
 * Inflates a single lock action, shows it according to the inherited visibility flag, and asks the
 * presenter's bound view to toggle the lock when it is tapped.
 */
package com.jallevo.navigation.menus;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.jallevo.R;
import com.jallevo.appnavigation.menus.MenuController;
import com.jallevo.navigation.NavigationPresenter;

public class LockMenuController extends MenuController {

    private NavigationPresenter navigationPresenter;

    /**
     * The constructor is package-private, so this controller can only be created inside this
     * package, as CryptoMenuController does.
     */
    LockMenuController(NavigationPresenter navigationPresenter) {
        this.navigationPresenter = navigationPresenter;
    }

    @Override
    protected void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.lock_menu_action, menu);
    }

    @Override
    protected void onPrepareOptionsMenu(Menu menu) {
        // Visibility comes from setVisibility, which CryptoMenuController sets to true only while
        // crypto is unlocked.
        menu.findItem(R.id.action_lock).setVisible(isVisible());
    }

    @Override
    protected boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_lock) {
            navigationPresenter.getBoundView().toggleLock();
            return true;
        }
        return false;
    }
}
