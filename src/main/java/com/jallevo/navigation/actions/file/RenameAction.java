package com.jallevo.navigation.actions.file;

import com.jallevo.model.PCFile;
import com.jallevo.navigation.NavigationPresenter;
import com.jallevo.navigation.actions.FileAction;

import java.util.List;

public class RenameAction extends FileAction {

    public RenameAction(NavigationPresenter presenter, DataProvider dataProvider, int id) {
        super(presenter, id, dataProvider);
    }

    /** The first-generation form (crypto/CryptoNavigationPresenter), under the id of its menu item. */
    public RenameAction(NavigationPresenter presenter, DataProvider dataProvider) {
        this(presenter, dataProvider, com.jallevo.R.id.action_rename);
    }

    @Override
    public boolean isVisible(List<PCFile> selection) {
        // True only for one item with canModify; an empty selection or two or more items hide it.
        // run renames the first item.
        return selection.size() == 1 && selection.get(0).canModify;
    }

    @Override
    public void run(int menu) {
        getPresenter().getBoundView().rename(getDataProvider().getSelectedItems().get(0));
    }
}
