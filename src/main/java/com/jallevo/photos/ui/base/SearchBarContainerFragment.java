/*
 * Hosts a collapsible search bar and a toolbar in an AppBarLayout, and exposes them through
 * SearchBarProvider. Two flags are kept across recreation and reapplied once the view exists:
 * whether the search bar is shown, and whether the navigation icon acts as Up. When no view
 * exists, the two setters only record their flag. The navigation icon is a DrawerArrowDrawable,
 * which shows either a hamburger that opens the parent activity's drawer or an arrow that goes
 * back.
 */
package com.jallevo.photos.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.view.menu.Menus;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.appnavigation.DrawerLayoutProvider;
import com.jallevo.photos.ui.widgets.AppBarBehavior;
import com.jallevo.utils.AttachHelper;

public class SearchBarContainerFragment extends Fragment implements SearchBarProvider {

    private static final String KEY_HOME_AS_UP_ENABLED_STATE = "SearchBarContainerFragment.KEY_HOME_AS_UP_ENABLED_STATE";
    private static final String KEY_SEACHBAR_STATE = "SearchBarContainerFragment.KEY_SEACHBAR_STATE";

    private Toolbar toolbar;

    private DrawerArrowDrawable drawerArrowDrawable;
    private AppBarLayout searchBarLayout;
    private TextView searchTitleView;
    private DrawerLayoutProvider drawerLayoutProvider;
    private AppBarBehavior searchBarBehavior;

    private boolean showSearchBar;

    private boolean homeAsUpEnabled;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Resolved from the parent activity. getDrawerLayout and the hamburger click both use this
        // reference, which is cleared in onDetach.
        drawerLayoutProvider = AttachHelper.parentActivityAsListener(this, DrawerLayoutProvider.class);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState != null) {
            homeAsUpEnabled = savedInstanceState.getBoolean(KEY_HOME_AS_UP_ENABLED_STATE);
            showSearchBar = savedInstanceState.getBoolean(KEY_SEACHBAR_STATE);
        } else {
            // On first creation the search bar starts expanded and the icon starts as the drawer
            // hamburger.
            showSearchBar = true;
            homeAsUpEnabled = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photos_search_container, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        configureSearchBar(view);

        // toolbar must be assigned before configureDrawerToggle runs, because
        // updateDrawerArrowState sets the click listener on this field rather than on a parameter.
        toolbar = view.findViewById(R.id.toolbar);
        configureDrawerToggle(toolbar);
        configureToolbar(toolbar);
        searchTitleView = toolbar.findViewById(R.id.search);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_HOME_AS_UP_ENABLED_STATE, homeAsUpEnabled);
        outState.putBoolean(KEY_SEACHBAR_STATE, showSearchBar);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With these cleared, toggleSearchBar, setHideOnNestedScroll and setHomeAsUpEnabled skip
        // the view work until onViewCreated builds a new view.
        this.drawerArrowDrawable = null;
        this.searchBarLayout = null;
        this.searchBarBehavior = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.drawerLayoutProvider = null;
    }

    @Override
    public void setHideOnNestedScroll(boolean enabled) {
        if(searchBarBehavior != null) {
            searchBarBehavior.setHideOnScrollEnabled(enabled);
        }
    }

    @Override
    public void toggleSearchBar(boolean shown, boolean animate) {
        // The flag is stored even without a view, so configureSearchBar applies it on the next
        // view and onSaveInstanceState keeps it.
        showSearchBar = shown;
        if(searchBarLayout != null) {
            searchBarLayout.setExpanded(shown, animate);
        }
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public DrawerLayout getDrawerLayout() {
        return drawerLayoutProvider.getDrawerLayout();
    }

    @Override
    public void setHomeAsUpEnabled(boolean enabled) {
        homeAsUpEnabled = enabled;
        if(drawerArrowDrawable != null) {
            updateDrawerArrowState(homeAsUpEnabled);
        }
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return homeAsUpEnabled;
    }

    /**
     * Must be called after onViewCreated, which assigns searchTitleView.
     */
    public void setSearchScreenTitle(@Nullable CharSequence title) {
        searchTitleView.setText(title);
    }

    private void configureToolbar(Toolbar toolbar) {
        Menus.setOptionalIconsVisible(toolbar.getMenu(), true);
        toolbar.setOnClickListener(view -> onSearchBarTitleClick(toolbar));
    }

    private void configureDrawerToggle(Toolbar toolbar) {
        drawerArrowDrawable = new DrawerArrowDrawable(getContext());
        toolbar.setNavigationIcon(drawerArrowDrawable);
        updateDrawerArrowState(homeAsUpEnabled);
    }

    /**
     * Progress 1 draws the arrow, and a navigation click then goes back through the activity.
     * Progress 0 draws the hamburger, and a click then opens the drawer at the start edge.
     */
    private void updateDrawerArrowState(boolean upEnabled) {
        if(upEnabled) {
            drawerArrowDrawable.setProgress(1f);
            toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        } else {
            drawerArrowDrawable.setProgress(0);
            toolbar.setNavigationOnClickListener(v -> drawerLayoutProvider.getDrawerLayout()
                    .openDrawer(Gravity.START));
        }
    }


    private void configureSearchBar(View parentView) {
        searchBarLayout = parentView.findViewById(R.id.searchBarContainer);
        searchBarBehavior = AppBarBehavior.from(searchBarLayout);
        // Refusing drags keeps the user from opening or closing the search bar by dragging the app
        // bar itself.
        searchBarBehavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return false;
            }
        });

        // Applied without animation, so a restored screen opens in its saved state at once.
        searchBarLayout.setExpanded(showSearchBar, false);
    }

    /**
     * Hook for subclasses, called when the toolbar itself is clicked; it does nothing here.
     */
    protected void onSearchBarTitleClick(Toolbar toolbar) {
    }
}
