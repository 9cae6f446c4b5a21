/*
 * Menu action for creating a folder. It shows only when a folder is loaded, that folder allows
 * creation and the crypto manager reports unlocked. Running it opens the view's name dialog, and
 * the confirmed name goes to the presenter.
 */
package com.jallevo.library.navigation.actions.menu;

import com.jallevo.library.BaseApplication;
import com.jallevo.library.crypto.CryptoManager;
import com.jallevo.library.model.PCFile;
import com.jallevo.library.navigation.NavigationPresenter;
import com.jallevo.library.navigation.NavigationView;
import com.jallevo.navigation.actions.Action;

import java.util.List;

public class CreateFolderAction extends Action {

    public CreateFolderAction(NavigationPresenter presenter, int id) {
        super(presenter, id);
    }

    @Override
    public boolean isVisible(List<PCFile> files) {
        CryptoManager cryptoManager = BaseApplication.getInstance().getCryptoManager();
        PCFile currentFolder = getPresenter().getCurrentlyLoadedFolder();
        // The null check comes first, so canCreate is never read on a missing folder; all three
        // conditions must hold.
        return currentFolder != null && currentFolder.canCreate && cryptoManager.isCryptoUnlocked();
    }

    @Override
    public void run(int item) {
        NavigationView view = getPresenter().getBoundView();
        // With no bound view, running the action does nothing.
        if (view != null) {
            // The entered name goes straight to the presenter; no check of the name happens here.
            view.showNewFolderDialog(newFolderName -> getPresenter().createNewFolder(newFolderName));
        }
    }

    /**
     * Single-method callback that delivers the folder name typed into a dialog.
     */
    public interface CreateFolderDialogCallback {
        void onOkClicked(String folderName);
    }
}
