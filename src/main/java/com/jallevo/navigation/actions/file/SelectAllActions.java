/*
 * Action shown for every selection that, when run, asks the presenter's bound view to toggle
 * select-all; the data provider's own toggleSelectAll is not called here.
 */
package com.jallevo.navigation.actions.file;

import com.jallevo.model.PCFile;
import com.jallevo.navigation.NavigationPresenter;
import com.jallevo.navigation.actions.FileAction;

import java.util.List;

public class SelectAllActions extends FileAction {

    public SelectAllActions(NavigationPresenter presenter, DataProvider dataProvider, int id) {
        super(presenter, id, dataProvider);
    }

    /** The first-generation form (crypto/CryptoNavigationPresenter), under the id of its menu item. */
    public SelectAllActions(NavigationPresenter presenter, DataProvider dataProvider) {
        // Binds to the action_toggle_selection_all menu id, so the inherited handlesItem matches
        // only that item.
        this(presenter, dataProvider, com.jallevo.R.id.action_toggle_selection_all);
    }

    @Override
    public void run(int menu) {
        getPresenter().getBoundView().toggleSelectAll();
    }

    @Override
    public boolean isVisible(List<PCFile> selection) {
        return true;
    }

}
