/*
 * Hosts the search bar and its toolbar and implements SearchBarProvider by forwarding listener
 * calls to two helpers. The helpers are attached to the bar as offset listeners in onViewCreated
 * and detached in onDestroyView. The wanted visibility and the title live in fields that outlast
 * the view and go into the saved-state bundle, so each new view gets them again. Setters touch the
 * views only while the views exist.
 */
package com.jallevo.media.ui;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.elevation.ElevationOverlayProvider;
import com.jallevo.ui.media.R;
import com.jallevo.utils.ViewUtils;

/**
 * A Fragment that hosts a collapsible search bar {@link AppBarLayout} with a {@link Toolbar}.
 */
public class SearchBarContainerFragment extends Fragment implements SearchBarProvider {

    private static final String KEY_SEACHBAR_STATE = "SearchBarContainerFragment.KEY_SEACHBAR_STATE";
    private static final String KEY_TITLE = "SearchBarContainerFragment.KEY_TITLE";
    private static final String KEY_HOME_AS_UP_ENABLED_STATE = "SearchBarContainerFragment.KEY_HOME_AS_UP_ENABLED_STATE";

    private final OnToolbarVisibilityChangedListenerHelper toolbarStateHelper = new OnToolbarVisibilityChangedListenerHelper();
    private final OnContentOffsetChangedHelper contentOffsetHelper = new OnContentOffsetChangedHelper();

    private AppBarLayout searchBarLayout;
    private Toolbar toolbar;
    private DrawerArrowDrawable drawerArrowDrawable;

    private boolean showSearchBar;
    private CharSequence title;
    private boolean hideOnNestedScroll = true;


    public SearchBarContainerFragment() {
        super();
    }

    public SearchBarContainerFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Must run before the listeners are added, because it assigns searchBarLayout. It applies the
     * stored state without animation, so a rebuilt view starts already in place.
     */
    private void configureSearchBar(View view) {
        this.searchBarLayout = view.findViewById(R.id.searchBarContainer);
        searchBarLayout.setExpanded(showSearchBar, false);
    }

    private void configureToolbar(Toolbar toolbar){
        toolbar.setTitle(title);
    }


    @Override
    public void addOnContentOffsetChangedListener(@NonNull OnContentOffsetChangedListener listener) {
        contentOffsetHelper.addListener(listener);
    }

    @Override
    public void addOnToolbarStateChangedListener(@NonNull OnToolbarStateChangedListener listener) {
        toolbarStateHelper.addListener(listener);
    }

    @Override
    public int getContentOffset() {
        return contentOffsetHelper.getContentOffset();
    }

    @Override
    public int getSearchBarHeight() {
        // Returns 0 while there is no view.
        return searchBarLayout != null ? searchBarLayout.getHeight() : 0;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public ToolbarState getToolbarState() {
        return toolbarStateHelper.getToolbarState();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new fragment shows the bar expanded, while a restored one takes back its saved
        // visibility and title.
        if (savedInstanceState != null) {
            this.showSearchBar = savedInstanceState.getBoolean(KEY_SEACHBAR_STATE);
            this.title = savedInstanceState.getCharSequence(KEY_TITLE);
        } else {
            showSearchBar = true;
        }
    }


    @Override
    public void onDestroyView() {
        // Detaches both helpers before dropping the view references, so the old bar stops calling
        // into this fragment. The helpers and their listeners are kept for the next view.
        searchBarLayout.removeOnOffsetChangedListener(toolbarStateHelper);
        searchBarLayout.removeOnOffsetChangedListener(contentOffsetHelper);
        searchBarLayout = null;
        toolbar = null;
        drawerArrowDrawable = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_SEACHBAR_STATE, showSearchBar);
        outState.putCharSequence(KEY_TITLE, title);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configureSearchBar(view);
        toolbar = view.findViewById(R.id.toolbar);
        configureToolbar(toolbar);

        // Both helpers listen to the same bar, so one scroll updates both the state and the
        // content offset.
        searchBarLayout.addOnOffsetChangedListener(toolbarStateHelper);
        searchBarLayout.addOnOffsetChangedListener(contentOffsetHelper);

        // Gives the theme surface colour, blended with the 4 dp elevation overlay when the theme
        // enables overlays, for use as the bar's status bar foreground.
        int backgroundColor = new ElevationOverlayProvider(view.getContext()).compositeOverlayWithThemeSurfaceColorIfNeeded(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, view.getResources().getDisplayMetrics()));

        ViewUtils.applyContentInsets(toolbar, WindowInsetsCompat.Type.statusBars(), ViewUtils.applyInsetsAsPadding(toolbar, true, false, true, false, false));
        searchBarLayout.setStatusBarForegroundColor(backgroundColor);
    }


    @Override
    public void removeOnContentOffsetChangedListener(@NonNull OnContentOffsetChangedListener listener) {
        contentOffsetHelper.removeListener(listener);
    }

    @Override
    public void removeOnToolbarStateChangedListener(@NonNull OnToolbarStateChangedListener listener) {
        toolbarStateHelper.removeListener(listener);
    }

    @Override
    public void setHideOnNestedScroll(boolean hideOnNestedScroll) {
        if (this.hideOnNestedScroll != hideOnNestedScroll) {
            this.hideOnNestedScroll = hideOnNestedScroll;
        }
    }

    @Nullable
    public CharSequence getScreenTitle() {
        return title;
    }

    /**
     * The title is stored even when there is no toolbar, so onViewCreated applies it later and it
     * is saved with the instance state.
     */
    public void setScreenTitle(@Nullable CharSequence title) {
        this.title = title;
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    /**
     * Records the wanted state first, so a bar built later opens the same way. With a view
     * present, the bar expands or collapses now.
     */
    @Override
    public void toggleSearchBar(boolean visible, boolean animate) {
        this.showSearchBar = visible;
        if(searchBarLayout != null) {
            searchBarLayout.setExpanded(showSearchBar, animate);
        }
    }
}
