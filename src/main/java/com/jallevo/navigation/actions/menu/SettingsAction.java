/*
 * Opens the settings of a folder, choosing the folder by whether a data provider was given. With a
 * provider it acts on the selection and is visible only for a single folder. Without one it
 * targets the presenter's loaded folder; on a PCCryptoNavigationPresenter it is then visible only
 * while crypto is unlocked and that folder is not the crypto root.
 */
package com.jallevo.navigation.actions.menu;

import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.crypto.ui.PCCryptoNavigationPresenter;
import com.jallevo.database.DBHelper;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.NavigationPresenter;
import com.jallevo.navigation.NavigationView;
import com.jallevo.navigation.actions.FileAction;

import java.io.IOException;
import java.util.List;

import javax.inject.Provider;

public class SettingsAction extends FileAction {

    private DBHelper dbHelper;
    private Provider<CryptoManager> cryptoManager;

    public SettingsAction(NavigationPresenter presenter, Provider<CryptoManager> cryptoManager, DBHelper dbHelper, DataProvider dataProvider, int id) {
        super(presenter, id, dataProvider);
        this.cryptoManager = cryptoManager;
        this.dbHelper = dbHelper;
    }

    /**
     * The first-generation form (crypto/CryptoNavigationPresenter); a null data provider opens the
     * loaded folder's settings. Its presenter is no PCCryptoNavigationPresenter, so no crypto manager is asked.
     */
    public SettingsAction(NavigationPresenter presenter, DataProvider dataProvider) {
        this(presenter, null, DBHelper.getInstance(), dataProvider, com.jallevo.R.id.action_settings);
    }

    @Override
    public boolean isVisible(List<PCFile> selection) {
        FileAction.DataProvider dataProvider = getDataProvider();
        // The provider branch returns first, so the crypto checks below run only when the provider
        // is null.
        if(dataProvider != null) {
            return selection.size() == 1 && selection.get(0).isFolder;
        }

        if (getPresenter() instanceof PCCryptoNavigationPresenter) {
            // cryptoManager is dereferenced only inside this presenter-type check, so a null
            // Provider is never touched when the presenter is of another type.
            if(cryptoManager.get().isCryptoUnlocked()) {
                try {
                    long cryptoRootFolderId = this.dbHelper.getCryptoRootFolderId();
                    return getPresenter().getCurrentlyLoadedFolder().folderId != cryptoRootFolderId;
                } catch (IOException e) {
                    // A failure reading the crypto root id hides the item instead of propagating
                    // the exception.
                    return false;
                }
            } else {
                return false;
            }
        }

        // Reached only for a null provider on a presenter that is not PCCryptoNavigationPresenter.
        return true;
    }

    @Override
    public void run(int menu) {
        FileAction.DataProvider dataProvider = getDataProvider();
        // With a provider, an empty selection falls back to the loaded folder; otherwise the first
        // selected item is used, so selecting one folder opens that folder's settings.
        PCFile folder = dataProvider != null ?
                (dataProvider.getSelectedItems().size() == 0 ?
                        getPresenter().getCurrentlyLoadedFolder() : dataProvider.getSelectedItems().get(0)) :
                getPresenter().getCurrentlyLoadedFolder();
        NavigationView view = getPresenter().getBoundView();
        view.openFolderSettings(folder);
    }
}
