/*
 * Folder screen whose menu puts a FolderMenuController, bound to the current navigation presenter,
 * before the controllers the base class adds.
 */
package com.jallevo.navigation;

import com.jallevo.appnavigation.menus.MenuController;
import com.jallevo.navigation.menus.FolderMenuController;

import java.util.List;

public class PCFolderFragment extends MenuDelegateFolderFragment {

    @Override
    protected void addMenuControllers(List<MenuController> controllers) {
        NavigationPresenter presenter = getNavigationCallback().providePresenter();
        controllers.add(new FolderMenuController(presenter));
        super.addMenuControllers(controllers);
    }

}
