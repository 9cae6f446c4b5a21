/*
 * Offers a download for files: the action shows only when the given list holds no folder, and
 * running it asks the presenter's bound view to save the file.
 */
package com.jallevo.library.navigation.actions.file;

import com.jallevo.library.model.PCFile;
import com.jallevo.library.navigation.NavigationPresenter;
import com.jallevo.navigation.actions.FileAction;

import java.util.List;

public class DownloadAction extends FileAction {

    public DownloadAction(NavigationPresenter presenter, DataProvider dataProvider, int id) {
        super(presenter, id, dataProvider);
    }

    @Override
    public boolean isVisible(List<PCFile> files) {
        // An empty list never enters the loop, so the action is visible when nothing is passed in.
        for (PCFile file : files) {
            if (file.isFolder)
                return false;
        }
        return true;
    }

    @Override
    public void run(int item) {
        getPresenter().getBoundView().saveFile();
    }
}
