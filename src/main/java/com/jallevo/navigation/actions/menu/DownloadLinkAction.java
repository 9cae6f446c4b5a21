/*
 * Share sub-action that is always visible. When run, it passes the whole current selection from
 * the data provider to the bound view's prepareDownloadLink, so it can act on several items at
 * once.
 */
package com.jallevo.navigation.actions.menu;

import com.jallevo.model.PCFile;
import com.jallevo.navigation.NavigationPresenter;
import com.jallevo.navigation.actions.FileAction;

import java.util.List;

public class DownloadLinkAction extends FileAction {

    public DownloadLinkAction(NavigationPresenter presenter, DataProvider dataProvider, int id) {
        super(presenter, id, dataProvider);
    }

    @Override
    public void run(int menu) {
        List<PCFile> multiSelectedItems = getDataProvider().getSelectedItems();
        getPresenter().getBoundView().prepareDownloadLink(multiSelectedItems);
    }

    @Override
    public boolean isVisible(List<PCFile> selection) {
        return true;
    }

}
