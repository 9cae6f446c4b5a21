package com.jallevo.navigation.actions.menu;

import com.jallevo.R;
import com.jallevo.library.crypto.CryptoManager;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.NavigationPresenter;
import com.jallevo.navigation.NavigationView;
import com.jallevo.navigation.actions.Action;

import java.util.List;

/**
 * The crypto folder menu's hint item of the first-generation presenter: shown while crypto is
 * locked, it asks the bound view to show the passphrase hint.
 */
public class HintAction extends Action {

    private CryptoManager cryptoManager;

    public HintAction(NavigationPresenter presenter, CryptoManager cryptoManager) {
        super(presenter, R.id.action_hint);
        this.cryptoManager = cryptoManager;
    }

    @Override
    public boolean isVisible(List<PCFile> selection) {
        return !cryptoManager.isCryptoUnlocked();
    }

    @Override
    public void run(int menu) {
        NavigationView boundView = getPresenter().getBoundView();
        if (boundView != null) {
            boundView.showHint();
        }
    }
}
