/*
 * Share sub-action visible only for one selected item that reports canShareUploadLink; running it
 * passes the data provider's first selected item to the bound view's prepareUploadLink.
 */
package com.jallevo.navigation.actions.menu;

import com.jallevo.model.PCFile;
import com.jallevo.navigation.NavigationPresenter;
import com.jallevo.navigation.actions.FileAction;

import java.util.List;

public class UploadLinkAction extends FileAction {

    public UploadLinkAction(NavigationPresenter presenter, DataProvider dataProvider, int id) {
        super(presenter, id, dataProvider);
    }

    @Override
    public boolean isVisible(List<PCFile> selection) {
        return selection.size() == 1 && selection.get(0).canShareUploadLink();
    }

    @Override
    public void run(int menu) {
        // Reads get(0) directly, so it depends on isVisible's single-item rule still holding when
        // run is called.
        PCFile singleSelectedItem = getDataProvider().getSelectedItems().get(0);
        getPresenter().getBoundView().prepareUploadLink(singleSelectedItem);
    }

}
