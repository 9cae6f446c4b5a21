/*
 * File action offered only for exactly one selected non-folder item; running it hands that item to
 * the bound view's openWithThirdParty.
 */
package com.jallevo.navigation.actions.file;

import com.jallevo.model.PCFile;
import com.jallevo.navigation.NavigationPresenter;
import com.jallevo.navigation.actions.FileAction;

import java.util.List;

public class OpenWithAction extends FileAction {

    public OpenWithAction(NavigationPresenter presenter, DataProvider dataProvider, int id) {
        super(presenter, id, dataProvider);
    }

    @Override
    public boolean isVisible(List<PCFile> selection) {
        // Visibility is computed from the data provider's selection; the selection argument is not
        // read.
        List<PCFile> files = getDataProvider().getSelectedItems();
        return files.size() == 1 && !files.get(0).isFolder;
    }

    @Override
    public void run(int menu) {
        PCFile file = getDataProvider().getSelectedItems().get(0);
        getPresenter().getBoundView().openWithThirdParty(file);
    }

}
