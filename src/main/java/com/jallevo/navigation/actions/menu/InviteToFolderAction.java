/*
 * Share sub-action for inviting people to a folder. It is visible only when exactly one item is
 * selected, that item reports canInviteToFolder, and the folder-sharing flag given to the
 * constructor is true.
 */
package com.jallevo.navigation.actions.menu;

import com.jallevo.model.PCFile;
import com.jallevo.navigation.NavigationPresenter;
import com.jallevo.navigation.actions.FileAction;

import java.util.List;

public class InviteToFolderAction extends FileAction {

    private final boolean isFolderSharingEnabled;

    public InviteToFolderAction(NavigationPresenter presenter, DataProvider dataProvider, int id, boolean isFolderSharingEnabled) {
        super(presenter, id, dataProvider);
        this.isFolderSharingEnabled = isFolderSharingEnabled;
    }

    @Override
    public boolean isVisible(List<PCFile> selection) {
        return selection.size() == 1
                ? selection.get(0).canInviteToFolder() && isFolderSharingEnabled
                : false;
    }

    @Override
    public void run(int menu) {
        // Re-checks the size at run time, so run does nothing when zero or several items are
        // selected.
        if (getDataProvider().getSelectedItems().size() == 1) {
            PCFile singleSelectedItem = getDataProvider().getSelectedItems().get(0);
            getPresenter().getBoundView().inviteToFolder(singleSelectedItem);
        }
    }

}
