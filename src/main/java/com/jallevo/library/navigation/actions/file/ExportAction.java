/*
 * Offers an export for files: visibility and the exported list both come from the data provider's
 * current selection, and the view receives that list.
 */
package com.jallevo.library.navigation.actions.file;

import com.jallevo.library.model.PCFile;
import com.jallevo.library.navigation.NavigationPresenter;
import com.jallevo.navigation.actions.FileAction;

import java.util.List;

public class ExportAction extends FileAction {

    public ExportAction(NavigationPresenter presenter, DataProvider dataProvider, int id) {
        super(presenter, id, dataProvider);
    }

    @Override
    public boolean isVisible(List<PCFile> files) {
        // The files argument is not used; a selection holding any folder hides the action, and an
        // empty selection leaves it visible.
        List<PCFile> selectedFiles = getDataProvider().getSelectedItems();
        for (PCFile file : selectedFiles) {
            if (file.isFolder)
                return false;
        }
        return true;
    }

    @Override
    public void run(int item) {
        // The selection is read again here, at run time, rather than reused from the visibility
        // check.
        List<PCFile> filesForExport = getDataProvider().getSelectedItems();
        getPresenter().getBoundView().exportFile(filesForExport);
    }
}
