package com.jallevo.navigation.actions.file;

import com.jallevo.model.PCFile;
import com.jallevo.navigation.NavigationPresenter;
import com.jallevo.navigation.actions.FileAction;

import java.util.List;

/**
 * Toggles select all through the bound view; always visible, whatever the selection.
 */
public class SelectAllActions extends FileAction {

    public SelectAllActions(NavigationPresenter presenter, DataProvider dataProvider, int id) {
        super(presenter, id, dataProvider);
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
