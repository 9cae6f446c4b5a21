/*
 * Hosts a toolbar inside an AppBarLayout and keeps the search bar's expanded flag, the
 * up-or-drawer navigation mode and the title in plain fields. Callers can set these at any time:
 * the values are applied when the view is built and are saved across recreation. The two helper
 * listeners are created once with the fragment. They are attached to each AppBarLayout in
 * onViewCreated and detached in onDestroyView, so clients can register toolbar-state and
 * content-offset listeners whether or not a view exists. The drawer comes from the host activity,
 * resolved in onAttach and dropped in onDetach.
 */
package com.jallevo.media.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.jallevo.R;
import com.jallevo.appnavigation.DrawerLayoutProvider;
import com.jallevo.utils.AttachHelper;

/**
 * A {@link Fragment} hosting a {@link Toolbar} placed in an {@link AppBarLayout}
 * that acts as a collapsible search bar.
 */
public class SearchBarContainerFragment extends Fragment implements SearchBarProvider {

    private static final String KEY_HOME_AS_UP_ENABLED_STATE = "SearchBarContainerFragment.KEY_HOME_AS_UP_ENABLED_STATE";
    private static final String KEY_SEACHBAR_STATE = "SearchBarContainerFragment.KEY_SEACHBAR_STATE";
    private static final String KEY_TITLE = "SearchBarContainerFragment.KEY_TITLE";

    /**
     * These are created with the fragment and never replaced, so listeners added through this
     * class survive view destruction and are reattached to each new AppBarLayout.
     */
    private final OnToolbarVisibilityChangedListenerHelper toolbarStateHelper;
    private final OnContentOffsetChangedHelper contentOffsetHelper;

    /**
     * Set only between onAttach and onDetach; getDrawerLayout and the drawer-opening navigation
     * click both fail outside that window.
     */
    private DrawerLayoutProvider drawerLayoutProvider;
    /**
     * These view references are non-null only from onViewCreated until onDestroyView, which is why
     * the setters check them before touching the view.
     */
    private AppBarLayout searchBarLayout;
    private DrawerArrowDrawable drawerArrowDrawable;
    private Toolbar toolbar;

    /**
     * These fields outlive the view and are written in onSaveInstanceState; each new view is
     * configured from them.
     */
    private CharSequence title;
    private boolean hideOnNestedScroll;
    private boolean showSearchBar;
    private boolean homeAsUpEnabled;

    public SearchBarContainerFragment() {
        this.toolbarStateHelper = new OnToolbarVisibilityChangedListenerHelper();
        this.contentOffsetHelper = new OnContentOffsetChangedHelper();
        this.hideOnNestedScroll = true;
    }


    @Override
    public DrawerLayout getDrawerLayout() {
        return drawerLayoutProvider.getDrawerLayout();
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void addOnToolbarStateChangedListener(OnToolbarStateChangedListener listener) {
        toolbarStateHelper.addListener(listener);
    }

    @Override
    public void removeOnToolbarStateChangedListener(OnToolbarStateChangedListener listener) {
        toolbarStateHelper.removeListener(listener);
    }

    @Override
    public int getContentOffset() {
        return contentOffsetHelper.getContentOffset();
    }

    @Override
    public ToolbarState getToolbarState() {
        return toolbarStateHelper.getToolbarState();
    }

    @Override
    public void addOnContentOffsetChangedListener(OnContentOffsetChangedListener listener) {
        contentOffsetHelper.addListener(listener);
    }

    @Override
    public void removeOnContentOffsetChangedListener(OnContentOffsetChangedListener listener) {
        contentOffsetHelper.removeListener(listener);
    }

    @Override
    public void toggleSearchBar(boolean expanded, boolean animate) {
        // The flag is recorded first, so a call made without a view still takes effect when
        // configureSearchBar builds the next one.
        showSearchBar = expanded;
        if(searchBarLayout != null) {
            searchBarLayout.setExpanded(expanded, animate);
        }
    }

    @Override
    public void setHomeAsUpEnabled(boolean enabled) {
        homeAsUpEnabled = enabled;
        /*The drawer arrow might be null if called before onViewCreated()*/
        if(drawerArrowDrawable != null) {
            updateDrawerArrowState(enabled);
        }
    }


    @Override
    public boolean isHomeAsUpEnabled() {
        return homeAsUpEnabled;
    }

    @Override
    public void setHideOnNestedScroll(boolean hide) {
        if(hideOnNestedScroll != hide) {
            hideOnNestedScroll = hide;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Resolves the host activity as the drawer source; getDrawerLayout and the hamburger click
        // both read this field.
        drawerLayoutProvider = AttachHelper.parentActivityAs(this, DrawerLayoutProvider.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState != null) {
            homeAsUpEnabled = savedInstanceState.getBoolean(KEY_HOME_AS_UP_ENABLED_STATE);
            showSearchBar = savedInstanceState.getBoolean(KEY_SEACHBAR_STATE);
            title = savedInstanceState.getCharSequence(KEY_TITLE);
        } else {
            // On a fresh start the bar is expanded and in hamburger mode; title is left untouched,
            // so a value set through setScreenTitle before onCreate is kept.
            showSearchBar = true;
            homeAsUpEnabled = false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photos_search_container, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configureSearchBar(view);
        // toolbar is assigned inside the argument before configureDrawerToggle runs, which matters
        // because updateDrawerArrowState reads the field, not a parameter.
        configureDrawerToggle(toolbar = view.findViewById(R.id.toolbar));
        configureToolbar(toolbar);

        // Registered on each new AppBarLayout and removed again in onDestroyView, so an old view
        // does not keep referring to the helpers.
        searchBarLayout.addOnOffsetChangedListener(toolbarStateHelper);
        searchBarLayout.addOnOffsetChangedListener(contentOffsetHelper);
    }

    @Override
    public void onDestroyView() {
        searchBarLayout.removeOnOffsetChangedListener(toolbarStateHelper);
        searchBarLayout.removeOnOffsetChangedListener(contentOffsetHelper);
        // With the references cleared, toggleSearchBar, setHomeAsUpEnabled and setScreenTitle only
        // update their fields until a new view exists.
        searchBarLayout = null;
        toolbar = null;
        drawerArrowDrawable = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        drawerLayoutProvider = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_HOME_AS_UP_ENABLED_STATE, homeAsUpEnabled);
        outState.putBoolean(KEY_SEACHBAR_STATE, showSearchBar);
        // title may be null here, for example when no title was ever set.
        outState.putCharSequence(KEY_TITLE, title);
    }

    public void setScreenTitle(CharSequence title) {
        // Kept so configureToolbar reapplies it to the next view and onSaveInstanceState preserves
        // it.
        this.title = title;
        if(toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    /**
     * Sets a drawer arrow as the toolbar's navigation icon.
     */
    private void configureDrawerToggle(Toolbar toolbar) {
        drawerArrowDrawable = new DrawerArrowDrawable(requireContext());
        toolbar.setNavigationIcon(drawerArrowDrawable);
        // Applies the mode stored before the view existed, whether it was set through
        // setHomeAsUpEnabled or restored in onCreate.
        updateDrawerArrowState(homeAsUpEnabled);
    }

    private void configureSearchBar(View fragmentView) {
        searchBarLayout = fragmentView.findViewById(R.id.searchBarContainer);
        // Not animated, so a restored collapsed bar appears collapsed at once.
        searchBarLayout.setExpanded(showSearchBar, false);
    }

    private void configureToolbar(Toolbar toolbar) {
        toolbar.setTitle(title);
    }

    private void updateDrawerArrowState(boolean navigateUp) {
        // Progress 1 draws the arrow and 0 the hamburger; the click listener is replaced on every
        // call so it always matches the icon.
        if(navigateUp) {
            drawerArrowDrawable.setProgress(1f);
            // Routes up presses through the activity's OnBackPressedDispatcher, so any registered
            // back callbacks handle them.
            this.toolbar.setNavigationOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        } else {
            drawerArrowDrawable.setProgress(0f);
            // Opens the drawer from the start edge, which is the left side in left-to-right
            // layouts.
            this.toolbar.setNavigationOnClickListener(v -> drawerLayoutProvider.getDrawerLayout().openDrawer(GravityCompat.START));
        }
    }

}
