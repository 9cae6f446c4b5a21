/*
 * Builds the app's navigation drawer: it inflates the drawer view and wires the four header
 * buttons and the menu items to screens launched by class name. It also keeps an upgrade button
 * and a notification counter in step with LiveData from view models. Dependencies are injected in
 * onAttach before onCreate reads viewModelFactory. Views are looked up in onViewCreated,
 * onCreateNavigationView and onConfigureNavigationView, and dropped in onDestroyView. Every launch
 * builds its intent with createScreenIntent and then closes the drawer through the
 * DrawerLayoutProvider found at attach time.
 */
package com.jallevo.appnavigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.navigation.NavigationView;
import com.jallevo.R;
import com.jallevo.account.User;
import com.jallevo.constants.Plans;
import com.jallevo.graph.MainUserSessionComponent;
import com.jallevo.graph.components.ComponentDelegate;
import com.jallevo.networking.task.PCBackgroundTask;
import com.jallevo.tasks.BackgroundTaskView;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.TrackingUtils;
import com.jallevo.ui.notifications.NotificationsViewModel;

import javax.inject.Inject;

public class DefaultNavigationDrawerFragment extends NavigationDrawerFragment{
    /**
     * Fragment tag shared by attach and getInstance, so getInstance finds only a fragment that was
     * added through attach.
     */
    private static final String TAG = "DefaultNavigationDrawerFragment.TAG";

    private NavigationView navigationView;
    private View navigationHeaderView;
    private View upgradeButtonView;

    private DrawerLayoutProvider drawerLayoutProvider;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    public static @Nullable DefaultNavigationDrawerFragment getInstance(@NonNull FragmentManager fragmentManager){
        return (DefaultNavigationDrawerFragment) fragmentManager.findFragmentByTag(TAG);
    }

    @Inject
    public DefaultNavigationDrawerFragment(){

    }

    /**
     * replace removes whatever fragment is in containerId, and commitNow runs synchronously, so
     * getInstance finds this fragment as soon as attach returns. commitNow does not accept
     * back-stack transactions, which disallowAddToBackStack matches.
     */
    public void attach(@NonNull FragmentManager fragmentManager, @IdRes int containerId){
        fragmentManager.beginTransaction()
                .replace(containerId, this, TAG)
                .disallowAddToBackStack()
                .commitNow();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, and so before onCreate, which needs
        // viewModelFactory to be set.
        new ComponentDelegate<>(context, MainUserSessionComponent.class)
                .component()
                .createNavigationComponent()
                .inject(this);
        super.onAttach(context);
        // Resolved on every attach and cleared on detach. closeDrawer relies on it being set.
        drawerLayoutProvider =  AttachHelper.parentAsListener(this, DrawerLayoutProvider.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        drawerLayoutProvider = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final DefaultNavigationDrawerFragment fragment = this;
        // UserViewModel comes from the activity's store, so it is shared across that activity,
        // while NotificationsViewModel below is scoped to this fragment. Both observers are bound
        // to the fragment lifecycle, not the view lifecycle.
        ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(UserViewModel.class)
                .userData()
                .observe(this, new Observer<User>() {
                    @Override
                    public void onChanged(User user) {
                        // Free-plan users see the upgrade button. Any other user hides it with
                        // GONE, so it takes no space.
                        fragment.upgradeButtonView.setVisibility(Plans.isFreeUser(user) ? View.VISIBLE : View.GONE);
                    }
                });

        ViewModelProviders.of(this, viewModelFactory)
                .get(NotificationsViewModel.class)
                .getUnreadNotificationCount()
                .observe(this, count -> fragment.updateNotificationsCount(count.intValue()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // navigationView is not assigned here; onCreateNavigationView sets it from this root view.
        View rootView = inflater.inflate(R.layout.layout_navigation_drawer, container, false);

        return rootView;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        upgradeButtonView = view.findViewById(R.id.upgrade_button);
        upgradeButtonView.setOnClickListener(this::onUpgradeButtonClicked);

        final BackgroundTaskView taskView = view.findViewById(R.id.background_tasks_view);
        // The background task view is optional in the layout. When it is absent, nothing is
        // attached and no click handler is set.
        if(taskView != null){
            taskView.attach(this);
            taskView.setOnClickListener(v -> onTasksViewClicked(taskView));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping view references lets the view hierarchy be freed while the fragment lives on.
        // setDrawerSelection checks navigationView for null for this reason.
        upgradeButtonView = null;
        navigationView = null;
        navigationHeaderView = null;
    }

    /**
     * Clears every mark, then marks the first match for viewId. A menu item is checked; failing
     * that, a view inside navigationView is selected; failing that, a view in the first header is
     * selected. An id found nowhere leaves nothing marked.
     */
    public void setDrawerSelection(@IdRes int viewId) {
        if (navigationView == null){
            return;
        }

        clearMenuSelections();

        MenuItem menuItem = navigationView.getMenu().findItem(viewId);
        if(menuItem != null){
            menuItem.setChecked(true);
            return;
        }

        View customView = navigationView.findViewById(viewId);
        if(customView != null){
            customView.setSelected(true);
            return;
        }

        customView = navigationView.getHeaderView(0).findViewById(viewId);
        if(customView != null){
            customView.setSelected(true);
        }
    }

    @Override
    protected @NonNull NavigationView onCreateNavigationView(View rootView) {
        navigationView = rootView.findViewById(R.id.navigation_view);
        return navigationView;
    }

    @Override
    protected void onConfigureNavigationView(@NonNull NavigationView navigationView) {
        // After the base setup, a header is inflated from drawer_header_layout. Each of its four
        // buttons opens the screen whose class name is held in a string resource.
        super.onConfigureNavigationView(navigationView);
        //Inflate the header view
        navigationHeaderView = navigationView.inflateHeaderView(R.layout.drawer_header_layout);

        //Add header views listeners

        navigationHeaderView.findViewById(R.id.nav_documents).setOnClickListener(v -> startActivity(getString(R.string.activity_documents)));
        navigationHeaderView.findViewById(R.id.nav_audio).setOnClickListener(v -> startActivity(getString(R.string.activity_audio)));
        navigationHeaderView.findViewById(R.id.nav_video).setOnClickListener(v -> startActivity(getString(R.string.activity_videos)));
        navigationHeaderView.findViewById(R.id.nav_images).setOnClickListener(v -> startActivity(getString(R.string.activity_photos)));

    }

    @Override
    protected boolean onNavigationItemSelected(@NonNull NavigationView navigationView, @NonNull MenuItem item) {
        // Each known item maps to a string resource holding an activity class name, and returning
        // true marks the press as handled. Any other id goes to the base class, whose result is
        // returned.
        int itemId = item.getItemId();
        final int titleRes ;
        if(itemId == R.id.nav_files){
            titleRes = R.string.activity_main;
        } else if(itemId == R.id.nav_crypto){
            titleRes = R.string.activity_crypto;
        } else if(itemId == R.id.nav_favourites){
            titleRes = R.string.activity_favorites;
        } else if(itemId == R.id.nav_shares){
            titleRes = R.string.activity_shares;
        } else if(itemId == R.id.nav_links){
            titleRes = R.string.activity_links;
        } else if (itemId == R.id.nav_notifications){
            titleRes = R.string.activity_notifications;
        } else if(itemId == R.id.nav_settings){
            titleRes = R.string.activity_settings;
        } else {
            return super.onNavigationItemSelected(navigationView, item);
        }
        startActivity(getString(titleRes));
        return true;
    }

    protected void onUpgradeButtonClicked(View upgradeButton){
        // Records the click through TrackingUtils before opening the payments screen.
        TrackingUtils.sendEvent("click",
                                "MoreSpace",
                                "NavigationView");
        startActivity(getString(R.string.activity_payments));
    }

    protected void onTasksViewClicked(@NonNull BackgroundTaskView tasksView){
        // Worked cases: an active task with action id 16 gives
        // "TaskMonitorActivity.ACTION_UPLOAD", and no active task leaves action null, so the tasks
        // screen opens with no action. This path builds its own intent instead of calling
        // startActivity(String) because it must set the action.
        PCBackgroundTask task = tasksView.getActiveTask();
        String action = null;

        if(task != null){
            // Action ids 14 and 16 are shown as uploads
            action = task.getActionId() == 14 || task.getActionId() == 16 ?
                    "TaskMonitorActivity.ACTION_UPLOAD" :
                    "TaskMonitorActivity.DOWNLOAD_ACTION";
        }

        Intent intent = createScreenIntent(getString(R.string.activity_tasks));
        intent.setAction(action);

        Bundle transitionBundle = ActivityOptionsCompat.makeCustomAnimation(getContext(), R.anim.fade_in, R.anim.fade_out).toBundle();
        ActivityCompat.startActivity(getContext(), intent , transitionBundle);

        closeDrawer();
    }

    protected void startActivity(Class<? extends Activity> activityClass){
        // getCanonicalName yields the dotted class name that setClassName expects for a top-level
        // class.
        startActivity(activityClass.getCanonicalName());
    }

    protected void startActivity(String activityClassName){

        Intent startIntent = createScreenIntent(activityClassName);
        // Each screen switch fades the new activity in and the old one out.
        Bundle transitionBundle = ActivityOptionsCompat.makeCustomAnimation(getContext(), R.anim.fade_in, R.anim.fade_out).toBundle();
        ActivityCompat.startActivity(getContext(), startIntent, transitionBundle);
        closeDrawer();
    }

    protected Intent createScreenIntent(String activityClassName){
        // With CLEAR_TOP and SINGLE_TOP, if the target is already in the task, the activities
        // above it are finished and that instance receives the intent through onNewIntent instead
        // of being recreated. requireContext throws when the fragment is not attached.
        return new Intent()
                .setClassName(requireContext(), activityClassName)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    /**
     * Resets the four header buttons and every menu item, including each item's action view when
     * it has one, so only one entry stays marked after setDrawerSelection.
     */
    private void clearMenuSelections(){
        navigationHeaderView.findViewById(R.id.nav_documents).setSelected(false);
        navigationHeaderView.findViewById(R.id.nav_audio).setSelected(false);
        navigationHeaderView.findViewById(R.id.nav_video).setSelected(false);
        navigationHeaderView.findViewById(R.id.nav_images).setSelected(false);

        Menu menu = navigationView.getMenu();
        int itemCount = menu.size();

        for (int i = 0; i < itemCount; i++){
            MenuItem item = menu.getItem(i);
            item.setChecked(false);
            if(item.getActionView() != null) {
                item.getActionView().setSelected(false);
            }
        }
    }

    private void updateNotificationsCount(int count){
        // The counter lives in the action view of the notifications menu item. If that view has no
        // R.id.notification_counter, the count is simply not shown.
        MenuItem menuItem = navigationView.getMenu().findItem(R.id.nav_notifications);
        TextView counter = menuItem.getActionView().findViewById(R.id.notification_counter);
        if(counter == null){
            return;
        }
        // For example, 3 shows "3", while 0 or a negative count hides the counter.
        if(count > 0){
            counter.setVisibility(View.VISIBLE);
            counter.setText(String.valueOf(count));
        } else {
            counter.setVisibility(View.GONE);
        }
    }

    protected void closeDrawer(){
        // Closes the start-side drawer with animation.
        drawerLayoutProvider.getDrawerLayout().closeDrawer(GravityCompat.START, true);
    }
}
