/*
 * File action shown when every selected item has canModify set. Running it ignores the selection
 * and asks the bound view for a folder picker with the value 681, where CopyAction uses 682.
 */
package com.jallevo.navigation.actions.file;

import com.jallevo.model.PCFile;
import com.jallevo.navigation.NavigationPresenter;
import com.jallevo.navigation.NavigationView;
import com.jallevo.navigation.actions.FileAction;

import java.util.List;

public class MoveAction extends FileAction {

    public MoveAction(NavigationPresenter presenter, DataProvider dataProvider, int id) {
        super(presenter, id, dataProvider);
    }

    /** The first-generation form (crypto/CryptoNavigationPresenter), under the id of its menu item. */
    public MoveAction(NavigationPresenter presenter, DataProvider dataProvider) {
        this(presenter, dataProvider, com.jallevo.R.id.action_move);
    }

    @Override
    public boolean isVisible(List<PCFile> selection) {
        return canMoveFiles(selection);
    }

    /**
     * Stops at the first item without canModify; an empty list skips the loop entirely and returns
     * true.
     */
    private boolean canMoveFiles(List<PCFile> files) {
        for (PCFile file : files) {
            if (!file.canModify) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void run(int menu) {
        NavigationView view = getPresenter().getBoundView();
        view.showFolderPicker(681); //TODO add unique id's
    }
}
