/*
 * File action shown only when every selected file has canDelete set; running it passes the data
 * provider's current selection to the bound view's deleteFiles.
 */
package com.jallevo.navigation.actions.file;

import com.jallevo.model.PCFile;
import com.jallevo.navigation.NavigationPresenter;
import com.jallevo.navigation.actions.FileAction;

import java.util.List;

public class DeleteAction extends FileAction {

    public DeleteAction(NavigationPresenter presenter, DataProvider dataProvider, int id) {
        super(presenter, id, dataProvider);
    }

    /** The first-generation form (crypto/CryptoNavigationPresenter), under the id of its menu item. */
    public DeleteAction(NavigationPresenter presenter, DataProvider dataProvider) {
        this(presenter, dataProvider, com.jallevo.R.id.action_delete);
    }

    @Override
    public boolean isVisible(List<PCFile> selection) {
        // A single selection reads its flag directly. Any other size, including empty, goes
        // through the loop, so an empty selection counts as deletable.
        if (selection.size() != 1) {
            return canDeleteFiles(selection);
        }
        return selection.get(0).canDelete;
    }

    /**
     * Returns false at the first file without canDelete; for example, two deletable files and one
     * protected file give false.
     */
    private boolean canDeleteFiles(List<PCFile> files) {
        for (PCFile file : files) {
            if (!file.canDelete) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void run(int menu) {
        getPresenter().getBoundView().deleteFiles(getDataProvider().getSelectedItems());
    }
}
