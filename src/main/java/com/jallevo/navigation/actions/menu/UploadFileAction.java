package com.jallevo.navigation.actions.menu;

import com.jallevo.R;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.NavigationPresenter;
import com.jallevo.navigation.NavigationView;
import com.jallevo.navigation.actions.Action;

import java.util.List;

/**
 * The folder menu's upload item of the first-generation presenter: shown in a loaded folder that
 * allows creation, it asks the bound view for the upload dialog.
 */
public class UploadFileAction extends Action {

    public UploadFileAction(NavigationPresenter presenter) {
        super(presenter, R.id.action_upload);
    }

    @Override
    public boolean isVisible(List<PCFile> selection) {
        PCFile currentFolder = getPresenter().getCurrentlyLoadedFolder();
        return currentFolder != null && currentFolder.canCreate;
    }

    @Override
    public void run(int menu) {
        NavigationView boundView = getPresenter().getBoundView();
        if (boundView != null) {
            boundView.showUploadDialog();
        }
    }
}
