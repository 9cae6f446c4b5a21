/*
 * File action visible for every selection. Running it ignores the clicked menu id and asks the
 * presenter's bound view to show a folder picker with the fixed value 682, whereas MoveAction
 * passes 681.
 */
package com.jallevo.navigation.actions.file;

import com.jallevo.model.PCFile;
import com.jallevo.navigation.NavigationPresenter;
import com.jallevo.navigation.NavigationView;
import com.jallevo.navigation.actions.FileAction;

import java.util.List;

public class CopyAction extends FileAction {

    public CopyAction(NavigationPresenter presenter, DataProvider dataProvider, int id) {
        super(presenter, id, dataProvider);
    }

    @Override
    public void run(int menu) {
        NavigationView view = getPresenter().getBoundView();
        view.showFolderPicker(682); //TODO add unique id's
    }

    @Override
    public boolean isVisible(List<PCFile> selection) {
        return true;
    }
}
