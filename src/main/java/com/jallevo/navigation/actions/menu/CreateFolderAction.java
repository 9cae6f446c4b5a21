package com.jallevo.navigation.actions.menu;

import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.NavigationPresenter;
import com.jallevo.navigation.NavigationView;
import com.jallevo.navigation.actions.Action;

import java.util.List;

import javax.inject.Provider;

public class CreateFolderAction extends Action {

    private Provider<CryptoManager> cryptoManager;

    public CreateFolderAction(Provider<CryptoManager> cryptoManager, NavigationPresenter presenter, int id) {
        super(presenter, id);
        this.cryptoManager = cryptoManager;
    }

    /**
     * The first-generation form (the crypto folder picker and its presenter), which run it from their
     * own menus: it has no crypto state to ask, so isVisible needs the form above.
     */
    public CreateFolderAction(NavigationPresenter presenter) {
        this(null, presenter, com.jallevo.R.id.action_new_folder);
    }

    /** Runs it for its own menu item (the first-generation form of run). */
    public void run() {
        run(getId());
    }

    /**
     * Needs a loaded folder that allows creation and an unlocked crypto state; the Provider's
     * get() is called on every check.
     */
    @Override
    public boolean isVisible(List<PCFile> selection) {
        //The currently loaded folder can be null.
        PCFile currentFolder = getPresenter().getCurrentlyLoadedFolder();
        return currentFolder != null && currentFolder.canCreate && (cryptoManager.get().isCryptoUnlocked());
    }

    @Override
    public void run(int menu) {
        final CreateFolderAction action = this;
        final NavigationView boundView = getPresenter().getBoundView();
        // Without a bound view nothing happens. The dialog callback creates the folder through the
        // presenter using the entered name.
        if (boundView != null) {
            boundView.showNewFolderDialog(folderName -> action.getPresenter().createNewFolder(folderName));
        }
    }


    /**
     * Receives the name entered in the new-folder dialog.
     */
    public interface CreateFolderDialogCallback {

        void onOkClicked(String folderName);
    }

}
