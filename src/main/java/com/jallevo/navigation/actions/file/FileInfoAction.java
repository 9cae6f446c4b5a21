/*
 * File action shown only for exactly one selected item that is not a folder; running it shows info
 * for the first selected item through the bound view.
 */
package com.jallevo.navigation.actions.file;

import com.jallevo.model.PCFile;
import com.jallevo.navigation.NavigationPresenter;
import com.jallevo.navigation.actions.FileAction;

import java.util.List;

public class FileInfoAction extends FileAction {

    public FileInfoAction(NavigationPresenter presenter, DataProvider dataProvider, int id) {
        super(presenter, id, dataProvider);
    }

    /** The first-generation form (crypto/CryptoNavigationPresenter), under the id of its menu item. */
    public FileInfoAction(NavigationPresenter presenter, DataProvider dataProvider) {
        this(presenter, dataProvider, com.jallevo.R.id.action_file_info);
    }

    @Override
    public boolean isVisible(List<PCFile> selection) {
        //Not supported for multiple selection or for folders.
        if (selection.size() > 1) {
            return false;
        }

        // Reaching this line means zero or one item is selected; an empty selection or a single
        // folder falls through to false.
        if (selection.size() == 1 && !selection.get(0).isFolder) {
            return true;
        }

        return false;
    }

    @Override
    public void run(int menu) {
        // Takes get(0) of the data provider's selection, relying on isVisible having limited that
        // selection to one non-folder item.
        List<PCFile> files = getDataProvider().getSelectedItems();
        getPresenter().getBoundView().showFileInfo(files.get(0));
    }
}
