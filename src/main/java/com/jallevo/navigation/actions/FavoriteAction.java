/*
 * File action shown for any selection; when run, it ignores the menu id and tells the presenter's
 * bound view to toggle favorite.
 */
package com.jallevo.navigation.actions;

import com.jallevo.model.PCFile;
import com.jallevo.navigation.NavigationPresenter;

import java.util.List;

public class FavoriteAction extends FileAction {

    public FavoriteAction(NavigationPresenter presenter, DataProvider provider, int id) {
        super(presenter, id, provider);
    }

    @Override
    public void run(int menu) {
        getPresenter().getBoundView().toggleFavorite();
    }

    @Override
    public boolean isVisible(List<PCFile> selection) {
        return true;
    }

}
