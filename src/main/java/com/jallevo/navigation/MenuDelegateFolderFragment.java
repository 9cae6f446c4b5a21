/*
 * Folder fragment whose options menu comes from a CompositeMenuController built from search, sort
 * and trash controllers, all backed by the parent's presenter. The search query survives
 * recreation through saved state and is passed into the new SearchMenuController. Searches go to
 * the parent PCNavigationControllerFragment, and only while the fragment is resumed. A fragment
 * argument decides whether the sort menu offers sorting folders first, and it defaults to allowed.
 */
package com.jallevo.navigation;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.R;
import com.jallevo.appnavigation.menus.CompositeMenuController;
import com.jallevo.appnavigation.menus.MenuController;
import com.jallevo.database.DBHelper;
import com.jallevo.graph.MainUserSessionComponent;
import com.jallevo.graph.components.ComponentDelegate;
import com.jallevo.navigation.actions.MenuActionCallback;
import com.jallevo.navigation.menus.PCMenuActionCallback;
import com.jallevo.navigation.menus.SearchMenuController;
import com.jallevo.navigation.menus.SortMenuController;
import com.jallevo.navigation.menus.TrashMenuController;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MenuDelegateFolderFragment extends PCFileFolderFragment
        implements SearchMenuController.SearchableView {

    private static final String STATE_SEARCH_QUERY = "state_search_query";

    private static final String KEY_CAN_SORT_FOLDERS_FIRST = "can_sort_folders_first";

    public static MenuDelegateFolderFragment newInstance() {
        return new MenuDelegateFolderFragment();
    }

    @Inject
    DBHelper dbHelper;

    private CompositeMenuController compositeMenuController;

    private String lastSearchQuery;

    private SearchMenuController searchMenu;


    public MenuDelegateFolderFragment() {
        super();
    }

    public static void showSortFolderFirstMenuOption(MenuDelegateFolderFragment fragment,
                                                     boolean showMenuOption) {
        // Creates and attaches an empty arguments bundle when none exists, so the flag can be set
        // on a fresh fragment.
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
            fragment.setArguments(args);
        }
        args.putBoolean(KEY_CAN_SORT_FOLDERS_FIRST, showMenuOption);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are set before the parent's
        // onCreate executes.
        ComponentDelegate<MainUserSessionComponent> userSessionComponentComponentDelegate = new ComponentDelegate<>(getContext(), MainUserSessionComponent.class);
        userSessionComponentComponentDelegate.component().inject(this);
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    protected MenuActionCallback getMenuActionCallback() {
        // A new callback is built each time an action mode starts. It uses the folder action menu
        // resource, this fragment as the source of selected items, and the current presenter.
        return new PCMenuActionCallback(R.menu.folder_cab_to_actions, this,
                getNavigationCallback().providePresenter());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            // The query has to be read before setupMenuController, because the
            // SearchMenuController is built from lastSearchQuery.
            lastSearchQuery = savedInstanceState.getString(STATE_SEARCH_QUERY);
        }
        setupMenuController();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // searchMenu exists only after onViewCreated. Before that, the query is not saved.
        if (searchMenu != null) {
            outState.putString(STATE_SEARCH_QUERY, searchMenu.getQuery());
        }
        super.onSaveInstanceState(outState);
    }

    private void setupMenuController() {
        List<MenuController> menuControllers = new ArrayList<>();
        addMenuControllers(menuControllers);
        compositeMenuController = new CompositeMenuController(menuControllers);
    }

    /**
     * Controllers are added in the order search, sort, trash. onResume and onPause dereference
     * searchMenu, so an override must still set it.
     */
    protected void addMenuControllers(List<MenuController> outMenuControllers) {
        searchMenu = new SearchMenuController(lastSearchQuery);
        outMenuControllers.add(searchMenu);
        outMenuControllers.add(new SortMenuController(getNavigationCallback().providePresenter(), dbHelper, canSortFoldersFirst()));
        outMenuControllers.add(new TrashMenuController(getNavigationCallback().providePresenter()));
    }

    protected boolean canSortFoldersFirst() {
        // Without arguments, or without the key, this returns true, so folders-first sorting is
        // offered unless it was switched off explicitly.
        return getArguments() == null || getArguments().getBoolean(KEY_CAN_SORT_FOLDERS_FIRST, true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        compositeMenuController.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        compositeMenuController.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return compositeMenuController.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // searchMenu is created in onViewCreated, so this relies on the view being created before
        // the fragment resumes.
        searchMenu.setSearchableView(this);
    }

    @Override
    public void onPause() {
        // The searchable view is detached before super.onPause, so no search reaches this fragment
        // once pausing begins.
        searchMenu.setSearchableView(null);
        super.onPause();
    }

    @Override
    public void search(String query) {
        ((PCNavigationControllerFragment) getParentFragment()).search(query);
    }
}
