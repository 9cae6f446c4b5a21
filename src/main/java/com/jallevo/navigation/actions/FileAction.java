package com.jallevo.navigation.actions;

import android.view.ActionMode;

import com.jallevo.model.PCFile;
import com.jallevo.navigation.NavigationPresenter;

import java.util.List;

/**
 * Action that reads the current selection through the DataProvider given at construction.
 */
public abstract class FileAction extends Action {

    private DataProvider dataProvider;

    public FileAction(NavigationPresenter presenter, int id, DataProvider dataProvider) {
        super(presenter, id);
        this.dataProvider = dataProvider;
    }

    protected DataProvider getDataProvider() {
        return this.dataProvider;
    }

    /**
     * Supplies the selection to actions. MenuActionCallback checks isPrepared and a non-null,
     * non-empty selection before any action's visibility is evaluated.
     */
    public interface DataProvider {

        /**
         * Returns a selection of items received by this DataProvider.
         *
         * @return The current selection of items.
         */
        List<PCFile> getSelectedItems();

        /**
         * Whether the selection can be accessed without any problems or exceptions.
         *
         * @return True if operations can be performed on the selected items.
         */
        boolean isPrepared();

        /**
         * Executed during {@link android.view.ActionMode#finish()}
         * Provides a chance for the {@link DataProvider} to
         * deselect the selected items.
         */
        void onActionModeDestroyed(ActionMode actionMode);

        /**
         * Toggles select all / unselect all.
         */
        void toggleSelectAll();
    }
}
