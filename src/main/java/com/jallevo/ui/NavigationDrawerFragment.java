package com.jallevo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.navigation.NavigationView;
import com.jallevo.graph.ViewModelUtilsKt;
import com.jallevo.pcloud.R;
import com.jallevo.ui.files.FileNavigationContract;
import com.jallevo.ui.navigation.DrawerLayoutProvider;
import com.jallevo.ui.notifications.NotificationsViewModel;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.LifecyclesKt;
import com.jallevo.utils.ViewUtils;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.Lazy;
import kotlin.properties.ReadOnlyProperty;

import static java.util.Objects.requireNonNull;

/**
 * Drawer fragment whose menu items and header shortcuts open top-level screens by class name, read
 * from string resources. A selection requested before the view exists is kept and applied once the
 * view is created.
 */
public final class NavigationDrawerFragment extends Fragment {

    private static final String TAG = "DefaultNavigationDrawerFragment.TAG";
    /**
     * Resolved from the parent on first use, which here is only closeDrawer, and bound to this
     * fragment's lifecycle.
     */
    private final ReadOnlyProperty drawerLayoutProvider = LifecyclesKt.lifecycleBoundLazy(this, LifecyclesKt.getDEFAULT_LIFECYCLE_RANGE(), () -> {
        return AttachHelper.parentAs(this, DrawerLayoutProvider.class);
    });
    private NavigationView navigationView;
    // Selection requested before the view was created; applied in onViewCreated.
    private int pendingScreenId;
    private View navigationHeaderView;

    public NavigationDrawerFragment() {
        super(R.layout.layout_navigation_drawer);
    }

    @Override
    public void onDestroyView() {
        // Once these are null, setDrawerSelection stores the id as pending instead of touching a
        // destroyed hierarchy.
        navigationView = null;
        navigationHeaderView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NavigationView navView = view.findViewById(R.id.navigation_view);
        navView.setNavigationItemSelectedListener(item -> {
            return onNavigationItemSelected(item);
        });
        this.navigationView = navView;

        // The header at index 0 must exist: the shortcut click handlers and clearMenuSelections
        // look up their three views in it.
        View headerView = requireNonNull(navView.getHeaderView(0));
        ViewUtils.applyContentInsetsAsPadding(headerView, WindowInsetsCompat.Type.systemBars());
        navigationHeaderView = headerView;

        headerView.findViewById(R.id.nav_documents).setOnClickListener(v -> startActivity(getString(R.string.activity_documents)));
        headerView.findViewById(R.id.nav_audio).setOnClickListener(v -> startActivity(FileNavigationContract.INSTANCE.createIntent(requireContext(),
                new FileNavigationContract.Request.OpenAudioPlayer(false, null, 3, null))));
        headerView.findViewById(R.id.nav_media_gallery).setOnClickListener(v -> startActivity(getString(R.string.activity_photos)));

        ViewUtils.applyLandscapeNavigationBarInsets(view);
        View taskBanner = view.findViewById(R.id.taskBanner);
        ViewUtils.applyContentInsetsAsPadding(taskBanner, windowInsets -> {
            int bottomInset = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            // Only a positive bottom inset becomes bottom padding; otherwise Insets.NONE is returned
            // unchanged.
            if (bottomInset > 0) {
                return Insets.of(0, 0, 0, bottomInset);
            }

            return Insets.NONE;
        });

        // Zero means nothing is pending. This runs after navigationView and navigationHeaderView
        // are assigned, because setDrawerSelection and clearMenuSelections need both. Resetting to
        // zero keeps a later view recreation from reapplying it.
        if (pendingScreenId != 0) {
            setDrawerSelection(pendingScreenId);
            pendingScreenId = 0;
        }

        startUpdatingNotificationCount(requireNonNull(navView));
    }

    /**
     * Every other selection is cleared first. A menu item with the id is checked; otherwise a view
     * with the id is marked selected. Without a view the id is only stored, and a later call
     * before onViewCreated replaces it. An id that matches nothing just leaves everything cleared.
     */
    public void setDrawerSelection(int pendingScreenId) {
        if (navigationView != null) {
            clearMenuSelections();
            MenuItem item = navigationView.getMenu().findItem(pendingScreenId);
            if (item != null) {
                item.setChecked(true);
            } else {
                View menuItem = navigationView.findViewById(pendingScreenId);
                if (menuItem == null) {
                    // The header shortcuts are plain views, not menu items, so their ids are also
                    // searched inside the header.
                    menuItem = navigationView.getHeaderView(0).findViewById(pendingScreenId);
                }
                if (menuItem != null) {
                    menuItem.setSelected(true);
                }
            }
        } else {
            this.pendingScreenId = pendingScreenId;
        }
    }

    /**
     * Requires a created view; both requireNonNull calls throw otherwise.
     */
    private void clearMenuSelections() {
        View headerView = requireNonNull(navigationHeaderView);
        headerView.findViewById(R.id.nav_documents).setSelected(false);
        headerView.findViewById(R.id.nav_audio).setSelected(false);
        headerView.findViewById(R.id.nav_media_gallery).setSelected(false);

        Menu menu = requireNonNull(navigationView).getMenu();
        int count = menu.size();
        for (int i = 0; i < count; i++) {
            MenuItem item = menu.getItem(i);
            item.setChecked(false);
            // Action views, such as the one holding the notification counter, also lose their
            // selected state.
            if (item.getActionView() != null) {
                View actionView = item.getActionView();
                if (actionView != null) {
                    actionView.setSelected(false);
                }
            }
        }
    }

    private DrawerLayoutProvider getDrawerLayoutProvider() {
        return (DrawerLayoutProvider) drawerLayoutProvider.getValue(this, delegatedProperties[0]);
    }

    /**
     * Returns false for ids without a mapped screen, so the item is not reported as handled.
     */
    private boolean onNavigationItemSelected(MenuItem item) {
        int screenResId;
        switch (item.getItemId()) {
            case R.id.nav_crypto:
                screenResId = R.string.activity_crypto;
                break;
            case R.id.nav_favourites:
                screenResId = R.string.activity_favorites;
                break;
            case R.id.nav_file_requests:
                screenResId = R.string.activity_file_requests;
                break;
            case R.id.nav_files:
                screenResId = R.string.activity_files;
                break;
            case R.id.nav_home:
                screenResId = R.string.activity_home;
                break;
            case R.id.nav_links:
                screenResId = R.string.activity_links;
                break;
            case R.id.nav_notifications:
                screenResId = R.string.activity_notifications;
                break;
            case R.id.nav_settings:
                screenResId = R.string.activity_settings;
                break;
            case R.id.nav_shares:
                screenResId = R.string.activity_shares;
                break;
            case R.id.nav_trash:
                screenResId = R.string.activity_trash;
                break;
            default:
                return false;
        }

        String screenClass = getString(screenResId);
        startActivity(screenClass);
        return true;
    }

    private void startActivity(String screenClass) {
        Intent intent = createScreenIntent(screenClass);
        Bundle animationOptions = ActivityOptionsCompat.makeCustomAnimation(requireContext(), R.anim.fade_in, R.anim.fade_out).toBundle();
        ContextCompat.startActivity(requireContext(), intent, animationOptions);
        // The drawer is closed right after the start request.
        closeDrawer();
    }

    private void closeDrawer() {
        getDrawerLayoutProvider().getDrawerLayout().openDrawer(Gravity.START, true);
    }

    /**
     * With CLEAR_TOP and SINGLE_TOP, a screen already in the task has the activities above it
     * finished and receives this intent, instead of a second instance being created.
     */
    private Intent createScreenIntent(String className) {
        return new Intent()
                .setClassName(requireContext(), className)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    /**
     * The counter is wired only if the notifications item has an action view containing
     * notification_counter. A positive count is shown as its number, e.g. 3 shows "3"; zero or
     * less hides it. Observing with the view lifecycle owner ties updates to the current view.
     */
    private void startUpdatingNotificationCount(NavigationView navView) {
        MenuItem item = navView.getMenu().findItem(R.id.nav_notifications);
        if (item != null) {
            View actionView = item.getActionView();
            TextView counterView;
            if (actionView != null && (counterView = actionView.findViewById(R.id.notification_counter)) != null) {
                getNotificationsViewModel(LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
                    return new ViewModelProvider(this, ViewModelUtilsKt.getViewModelFactory(this)).get(NotificationsViewModel.class);
                })).getUnreadNotificationCount().observe(getViewLifecycleOwner(), count -> {
                    if (count > 0) {
                        counterView.setVisibility(View.VISIBLE);
                        counterView.setText(String.valueOf(count));
                    } else {
                        counterView.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    static final KProperty[] delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(NavigationDrawerFragment.class, "drawerLayoutProvider", "getDrawerLayoutProvider()Lcom/jallevo/ui/navigation/DrawerLayoutProvider;", 0))};
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Looks up the instance added under this literal, which must match TAG.
         */
        public final NavigationDrawerFragment getInstance(FragmentManager fragmentManager) {
            Intrinsics.checkNotNullParameter(fragmentManager, "manager");
            return (NavigationDrawerFragment) fragmentManager.findFragmentByTag("DefaultNavigationDrawerFragment.TAG");
        }
    }

    public static final NavigationDrawerFragment getInstance(FragmentManager fragmentManager) {
        return Companion.getInstance(fragmentManager);
    }

    private static final NotificationsViewModel getNotificationsViewModel(Lazy<NotificationsViewModel> notificationsViewModelDelegate) {
        return notificationsViewModelDelegate.getValue();
    }
}
