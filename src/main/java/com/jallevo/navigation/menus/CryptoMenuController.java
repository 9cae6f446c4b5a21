/*
 * Shows either a hint action or a lock action in the options menu, depending on whether the crypto
 * manager reports crypto as unlocked. The constructor builds both child controllers and wraps them
 * in a composite, and every create, prepare and select call is forwarded to that composite. Before
 * each prepare, one child is marked visible and the other hidden.
 */
package com.jallevo.navigation.menus;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.jallevo.appnavigation.menus.CompositeMenuController;
import com.jallevo.appnavigation.menus.MenuController;
import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.navigation.NavigationPresenter;

import java.util.Arrays;

import javax.inject.Provider;

public class CryptoMenuController extends MenuController {

    private final HintMenuController hintMenu;
    private final LockMenuController lockMenu;
    private final Provider<CryptoManager> cryptoManager;
    private CompositeMenuController menuController;

    public CryptoMenuController(NavigationPresenter presenter, Provider<CryptoManager> cryptoManager) {
        hintMenu = new HintMenuController(presenter);
        lockMenu =  new LockMenuController(presenter);
        this.cryptoManager = cryptoManager;
        menuController = new CompositeMenuController(Arrays.asList(new MenuController[]{hintMenu, lockMenu}));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuController.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // This must run before the composite prepares, because each child reads isVisible() in its
        // own onPrepareOptionsMenu to show or hide its item.
        toggleCryptoMenuVisibility();
        menuController.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        return menuController.onOptionsItemSelected(menuItem);
    }


    private void toggleCryptoMenuVisibility(){
        // The unlock state is queried through the provider on every prepare rather than cached, so
        // each menu refresh reflects the current state.
        boolean isCryptoUnlocked = cryptoManager.get().isCryptoUnlocked();
        hintMenu.setVisibility(!isCryptoUnlocked);
        lockMenu.setVisibility(isCryptoUnlocked);
    }
}
