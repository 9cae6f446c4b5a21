/*
 * Shows a one-time tutorial that points the user at the links entry in the navigation drawer. The
 * presenter decides on each resume whether to show it; displayTutorial posts an indefinite
 * snackbar whose action opens the drawer, and once the drawer is open a TapTargetView overlay
 * circles the menu row. Tapping the target closes the drawer, removes this fragment and clicks the
 * row, while cancelling the overlay or swiping the snackbar away also removes the fragment. The
 * host must implement DrawerLayoutProvider, looked up on attach, and across a configuration change
 * a saved-state marker makes the fragment reopen the drawer and rebuild the overlay after layout.
 */
package com.jallevo.appnavigation;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.elsalix.mvp.support.ViewFragment;
import com.jallevo.R;
import com.jallevo.graph.MainUserSessionComponent;
import com.jallevo.graph.components.ComponentDelegate;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.FacebookLoggerUtils;
import com.jallevo.utils.TrackingUtils;

import javax.inject.Inject;
import javax.inject.Provider;

public class MainLinksTutorialFragment extends ViewFragment<MainLinksTutorialPresenter> implements MainLinksTutorialView {

    private static final int TAP_TARGET_RADIUS = 75;
    /**
     * Only the presence of this key in the saved state matters, not its value; it marks that the
     * overlay was showing when state was saved.
     */
    private static final String TUTORIAL_AFTER_TRANSITION_KEY = "MainLinksTutorialFragment.TUTORIAL_AFTER_TRANSITION_KEY";

    @Inject
    Provider<MainLinksTutorialPresenter> provider;

    private View viewToHighlight;
    private TapTargetView tapTargetView;
    private DrawerLayout.DrawerListener drawerListener;
    private DrawerLayoutProvider drawerLayoutProvider;
    private Snackbar snackbar;
    private View.OnLayoutChangeListener onLayoutChangeListener;

    public static MainLinksTutorialFragment newInstance() {
        return new MainLinksTutorialFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Every drawer access below goes through this host reference, so those calls need the
        // fragment to be attached; onDetach clears it.
        drawerLayoutProvider = AttachHelper.parentAsListener(this, DrawerLayoutProvider.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        drawerLayoutProvider = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection through a navigation subcomponent of the session component happens before
        // super.onCreate, so the presenter provider is set before the base fragment runs its own
        // setup.
        MainUserSessionComponent navigationComponent = new ComponentDelegate<>(getContext(),
                MainUserSessionComponent.class)
                .component();
        navigationComponent
                .createNavigationComponent()
                .inject(this);
        super.onCreate(savedInstanceState);
        setUnbindOnStateSaved(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only drops references here; dismissing the snackbar and overlay is done by remove().
        snackbar = null;
        tapTargetView = null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The drawer is reopened and the overlay rebuilt only if the overlay was up at save time,
        // as recorded by onSaveInstanceState.
        if (savedInstanceState != null && savedInstanceState.containsKey(TUTORIAL_AFTER_TRANSITION_KEY)) {
            NavigationView navigationView = getNavigationView();

            if (navigationView != null) {
                // Relies on the first child of the NavigationView being the RecyclerView that
                // holds the menu rows.
                RecyclerView recyclerView = (RecyclerView) navigationView.getChildAt(0);

                // scroll the drawer menu to its last item
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                layoutManager.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);

                // The overlay can only be anchored once the drawer has been laid out again, so it
                // is built on the next layout pass, and the listener removes itself so this
                // happens just once.
                onLayoutChangeListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                    MainLinksTutorialFragment.this.initTutorialPostOrientationChange();
                    navigationView.removeOnLayoutChangeListener(onLayoutChangeListener);
                };

                navigationView.addOnLayoutChangeListener(onLayoutChangeListener);
                // Unregisters any previous drawer listener before setupDrawerCallback adds a new
                // one and opens the drawer.
                cleanUp();
                setupDrawerCallback();
            }
        }
    }

    @Nullable
    private NavigationView getNavigationView() {
        // Returns null when the drawer layout has no view with the navigation_view id.
        return (NavigationView) drawerLayoutProvider.getDrawerLayout().findViewById(R.id.navigation_view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; the presenter answers by calling displayTutorial or
        // dismissTutorial, or neither while sync is still in progress.
        getPresenter().checkHasSeenTutorial();
    }

    @Nullable
    private View getViewToHighlight(NavigationView navigationView) {
        // Yields the grandparent of the links text view, or null when the text view or its parent
        // is missing.
        View someView = navigationView.findViewById(R.id.my_links_menu_text_view);

        if (someView != null) {
            ViewParent actionViewParent = someView.getParent();
            if (actionViewParent != null) {
                return (View) actionViewParent.getParent(); // we need the whole menu item from our navigation drawer not just the text
            }
        }
        return null;
    }

    /**
     * Reached from the one-shot layout listener after a configuration change; no overlay is shown
     * if the row cannot be found.
     */
    private void initTutorialPostOrientationChange() {
        NavigationView navigationView = getNavigationView();
        if (navigationView != null) {
            viewToHighlight = getViewToHighlight(navigationView);
            if (viewToHighlight != null) {
                initOverlay(viewToHighlight);
            }
        }
    }

    @Override
    public void displayTutorial() {
        // Skipped while an overlay is already showing.
        if (tapTargetView == null) {
            initTutorial();
        }
    }

    @Override
    public void dismissTutorial() {
        // Unregisters the drawer listener, dismisses the snackbar and overlay, and removes this
        // fragment.
        cleanUp();
        remove();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Only the overlay stage is recorded; a snackbar still showing at save time leaves no
        // marker.
        if (tapTargetView != null) {
            bundle.putString(TUTORIAL_AFTER_TRANSITION_KEY, ""); // put something so we can specially handle it in onActivityCreated
        }
    }

    private void initOverlay(@NonNull View view) {
        // Later drawer openings reuse the existing overlay rather than creating another.
        if (tapTargetView == null) {
            tapTargetView = TapTargetView.showFor(getActivity(),
                    TapTarget.forView(view, getString(R.string.action_tap_to_open))
                            .outerCircleColor(R.color.colorPrimary)
                            .outerCircleAlpha(0.95f)
                            .titleTextSize(20)
                            .targetRadius(TAP_TARGET_RADIUS)
                            .textColor(android.R.color.white)
                            .textTypeface(Typeface.SANS_SERIF)
                            .drawShadow(false)
                            .cancelable(true)
                            .tintTarget(false)
                            .transparentTarget(false),
                    new TapTargetView.Listener() {
                        @Override
                        public void onTargetClick(TapTargetView targetView) {
                            super.onTargetClick(targetView);
                            sendEventsAndClickTarget(view);
                        }

                        @Override
                        public void onTargetCancel(TapTargetView view) {
                            // Cancelling ends the tutorial without clicking the row and without
                            // recording it as seen.
                            super.onTargetCancel(view);
                            cleanUp();
                            remove();
                        }

                        // A tap on the outer circle is handled the same way as a tap on the
                        // target.
                        @Override
                        public void onOuterCircleClick(TapTargetView tapTargetView) {
                            sendEventsAndClickTarget(view);
                        }

                        private void sendEventsAndClickTarget(View view) {
                            // The same two events are also sent by the snackbar action in
                            // initTutorial.
                            TrackingUtils.sendEventWithValue("click", "DW Link Tutorial", "DWTutorialSteps", 1L);
                            FacebookLoggerUtils.sendLinksTutorialEvent();
                            onTargetClicked(view);
                        }
                    });
        }
    }

    private void onTargetClicked(View view) {
        // The drawer is closed and the tutorial torn down before performClick, so the links row
        // handles the click with the overlay gone and the fragment removal already committed.
        drawerLayoutProvider.getDrawerLayout().closeDrawers();
        cleanUp();
        remove();
        view.performClick();
    }

    private void initTutorial() {
        // Anchored to content_frame and shown until dismissed; the action finds the row to
        // highlight if it is not known yet and opens the drawer, and the overlay then appears from
        // onDrawerOpened.
        snackbar = Snackbar.make(getActivity().findViewById(R.id.content_frame), R.string.lbl_snackbar_link_tutorial, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.learn_more, v -> {
                    TrackingUtils.sendEventWithValue("click", "DW Link Tutorial", "DWTutorialSteps", 1L);
                    FacebookLoggerUtils.sendLinksTutorialEvent();
                    NavigationView navigationView = getNavigationView();
                    if (viewToHighlight == null && navigationView != null) {
                        viewToHighlight = getViewToHighlight(navigationView);
                    }
                    setupDrawerCallback();
                });

        // Only a swipe counts as the user declining: it ends the tutorial and records it as seen,
        // while other dismiss reasons, including dismiss() called from remove(), do nothing here.
        snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                if (BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_SWIPE == event) {
                    MainLinksTutorialFragment.this.cleanUp();
                    MainLinksTutorialFragment.this.remove();
                    MainLinksTutorialFragment.this.getPresenter().setHasSeenDrawerTutorial();
                }
            }
        });
        snackbar.show();
    }

    /**
     * Each call creates a new listener and overwrites the field, so cleanUp can unregister only
     * the most recent one.
     */
    private void setupDrawerCallback() {
        drawerListener = new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                if (MainLinksTutorialFragment.this.viewToHighlight != null) {
                    MainLinksTutorialFragment.this.initOverlay(MainLinksTutorialFragment.this.viewToHighlight);
                }
            }
        };
        drawerLayoutProvider.getDrawerLayout().addDrawerListener(drawerListener);
        // Opens the start-side drawer with animation; the overlay is built in onDrawerOpened, and
        // only if the row to highlight is known.
        drawerLayoutProvider.getDrawerLayout().openDrawer(GravityCompat.START, true);
    }

    /**
     * Only unregisters the drawer listener; remove() does the rest of the teardown.
     */
    private void cleanUp() {
        drawerLayoutProvider.getDrawerLayout().removeDrawerListener(drawerListener);
    }

    /**
     * Dismisses whatever is showing, clears the references and commits removal of this fragment;
     * commit() throws IllegalStateException if called after the host has saved its state.
     */
    private void remove() {
        if (tapTargetView != null) {
            tapTargetView.dismiss(true);
        }
        if (snackbar != null) {
            snackbar.dismiss();
        }
        snackbar = null;
        tapTargetView = null;
        //noinspection ConstantConditions
        getFragmentManager().beginTransaction().remove(this).commit();
    }

    @Override
    public MainLinksTutorialPresenter createPresenter() {
        return provider.get();
    }
}
