/*
 * Adds a search action view to the toolbar and forwards submitted queries of at least three
 * characters to a registered SearchableView. lastQuery holds the query passed at construction.
 * When the menu is created, that query re-expands the search view and is refilled; it is cleared
 * when the user closes the view. getQuery reports the live text while the view is expanded.
 */
package com.jallevo.navigation.menus;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import com.jallevo.BaseApplication;
import com.jallevo.R;
import com.jallevo.appnavigation.menus.MenuController;

/**
 * <p>
 * Controller class to run menu actions in main toolbar
 * </p>
 */
public class SearchMenuController extends MenuController {

    private SearchView searchView;
    private SearchableView searchableView;
    /**
     * This is written by the close listener and read by getQuery.
     */
    private volatile String lastQuery;

    /**
     * <p>Initialize register menu controller</p>
     */
    public SearchMenuController(String lastQuery) {
        this.lastQuery = lastQuery;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search_action, menu);
        // The search view can only be set up after inflation, because its menu item is looked up
        // in the inflated menu.
        setupSearchView(menu);
    }

    private void setupSearchView(Menu menu) {
        final MenuItem item = menu.findItem(R.id.action_search);
        // The cast requires the search item's action view in the menu resource to be an androidx
        // SearchView.
        searchView = (SearchView) item.getActionView();

        searchView
                .setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // For example, "ab" (length 2) shows a short toast and returns true,
                        // consuming the submit without searching or collapsing the view.
                        if (query.length() < 3) {
                            Toast.makeText(
                                    BaseApplication.getInstance(),
                                    BaseApplication.getInstance().getString(R.string.search_min),
                                    Toast.LENGTH_SHORT).show();
                            return true;
                        }

                        // The view is collapsed to its icon before the query is dispatched.
                        searchView.setIconified(true);
                        searchView.setImeOptions(EditorInfo.IME_ACTION_GO);
                        search(query);
                        return true;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Returning false leaves text changes to the SearchView's default
                        // handling, so no search runs while the user is typing.
                        return false;
                    }
                });

        searchView
                .setOnCloseListener(() -> {
                            // Clearing lastQuery means a later getQuery on the collapsed view
                            // returns null, and the next menu creation will not re-expand.
                            // Returning false lets the SearchView complete its normal close.
                            lastQuery = null;
                            return false;
                        }
                );


        // Restores a pending query by expanding the item and filling in the text; the false
        // argument means it is not submitted.
        if (lastQuery != null) {
            item.expandActionView();
            searchView.setQuery(lastQuery, false);
        }
    }

    private void search(String query) {
        // A query submitted before setSearchableView has been called is dropped.
        if (searchableView != null) {
            searchableView.search(query);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The search item is reported handled because its behaviour lives in the action view;
        // other items are not handled here.
        return menuItem.getItemId() == R.id.action_search;
    }

    public void setSearchableView(SearchableView searchableView) {
        this.searchableView = searchableView;
    }


    /**
     * Returns the text in the search view while it is expanded. Otherwise returns the
     * query given at construction, or null once the search view has been closed.
     *
     * @return The current query or null
     */
    public String getQuery() {
        // While the view is expanded, this returns whatever text is typed, even if it has not been
        // submitted.
        if (searchView != null && !searchView.isIconified()) {
            return searchView.getQuery().toString();
        }
        return lastQuery;
    }

    public interface SearchableView {

        void search(String query);
    }

}
