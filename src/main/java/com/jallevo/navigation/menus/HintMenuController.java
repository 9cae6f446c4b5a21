/*
 * Inflates a single hint action, shows it according to the inherited visibility flag, and asks the
 * presenter's bound view to show a hint when it is tapped.
 */
package com.jallevo.navigation.menus;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.jallevo.R;
import com.jallevo.appnavigation.menus.MenuController;
import com.jallevo.navigation.NavigationPresenter;

public class HintMenuController extends MenuController {

    private final NavigationPresenter navigationPresenter;

    public HintMenuController(NavigationPresenter navigationPresenter) {
        this.navigationPresenter = navigationPresenter;
    }

    @Override
    protected void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.hint_menu_action, menu);
    }

    @Override
    protected void onPrepareOptionsMenu(Menu menu) {
        // The visibility flag is set from outside, for example by CryptoMenuController, which
        // shows the hint only while crypto is locked.
        menu.findItem(R.id.action_hint).setVisible(isVisible());
    }

    @Override
    protected boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_hint) {
            navigationPresenter.getBoundView().showHint();
            return true;
        }
        // Any other item is reported as not handled.
        return false;
    }
}
