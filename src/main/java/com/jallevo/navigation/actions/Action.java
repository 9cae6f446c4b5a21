package com.jallevo.navigation.actions;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.MenuRes;

import com.jallevo.model.PCFile;
import com.jallevo.navigation.NavigationPresenter;

import java.util.List;

/**
 * Base for every menu entry. The id is compared with clicked MenuItem ids, so it has to equal the
 * item id in the menu resource.
 */
public abstract class Action {

    private NavigationPresenter presenter;
    private int id;

    public Action(NavigationPresenter presenter, int id) {
        this.presenter = presenter;
        this.id = id;
    }

    protected NavigationPresenter getPresenter() {
        return presenter;
    }

    public int getId() {
        return id;
    }

    /**
     * Gives a chance to the Action to add more custom items
     * directly into the received ActionMenu instance.
     *
     * Executed from {@link android.view.ActionMode.Callback#onPrepareActionMode(android.view.ActionMode, Menu)}
     *
     * @param menuInflater - A menu inflater.
     * @param menu         - The action menu that will be attached to the current ActionMode.
     */
    public void prepare(MenuInflater menuInflater, Menu menu) {
    }

    /**
     * Whether or not this item will be visible (also clickable).
     *
     * @param selection - The selection of PCFiles.
     * @return - Whether or not this item is visible.
     */
    public abstract boolean isVisible(List<PCFile> selection);

    /**
     * Default matching is by exact id; ShareAction widens this to also cover its sub menu ids.
     */
    public boolean handlesItem(MenuItem selectedItem) {
        return getId() == selectedItem.getItemId();
    }

    /**
     * Executed when a MenuItem has been clicked.
     * To access the DataProvider please use {@link FileAction#getDataProvider()}
     */
    public void run(@MenuRes int menu) {

    }

}
