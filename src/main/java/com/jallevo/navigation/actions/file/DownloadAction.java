/*
 * File action hidden as soon as any selected item is a folder and visible otherwise, including for
 * an empty selection. Running it calls the bound view's saveFile without passing the selection.
 */
package com.jallevo.navigation.actions.file;

import com.jallevo.model.PCFile;
import com.jallevo.navigation.NavigationPresenter;
import com.jallevo.navigation.actions.FileAction;

import java.util.List;

public class DownloadAction extends FileAction {

    public DownloadAction(NavigationPresenter presenter, DataProvider dataProvider, int id) {
        super(presenter, id, dataProvider);
    }

    /** The first-generation form (crypto/CryptoNavigationPresenter), under the id of its menu item. */
    public DownloadAction(NavigationPresenter presenter, DataProvider dataProvider) {
        this(presenter, dataProvider, com.jallevo.R.id.action_save);
    }

    @Override
    public boolean isVisible(List<PCFile> selection) {
        //Not available when a folder is selected.
        for (PCFile file : selection) {
            // One folder anywhere in the list is enough to hide it; for example, two files and one
            // folder return false.
            if (file.isFolder) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void run(int menu) {
        getPresenter().getBoundView().saveFile();
    }
}
