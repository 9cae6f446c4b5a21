/*
 * File action that hides itself when any selected item is a folder; when run, it hands the data
 * provider's current selection to the bound view's exportFile.
 */
package com.jallevo.navigation.actions.file;

import com.jallevo.model.PCFile;
import com.jallevo.navigation.NavigationPresenter;
import com.jallevo.navigation.actions.FileAction;

import java.util.List;

public class ExportAction extends FileAction {

    public ExportAction(NavigationPresenter presenter, DataProvider dataProvider, int id) {
        super(presenter, id, dataProvider);
    }

    /** The first-generation form (crypto/CryptoNavigationPresenter), under the id of its menu item. */
    public ExportAction(NavigationPresenter presenter, DataProvider dataProvider) {
        this(presenter, dataProvider, com.jallevo.R.id.action_export);
    }

    @Override
    public boolean isVisible(List<PCFile> selection) {
        // Reads the data provider's selection rather than the selection argument, so the result
        // only fits the callback's list while the two lists hold the same items.
        for (PCFile f : getDataProvider().getSelectedItems()) {
            if (f.isFolder) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void run(int menu) {
        List<PCFile> files = getDataProvider().getSelectedItems();
        getPresenter().getBoundView().exportFile(files);
    }

}
