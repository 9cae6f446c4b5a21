/*
 * Hosts the main screen inside a navigation drawer. On a fresh start it schedules the rate-the-app
 * prompt and adds the over-quota and initial-sync fragments without a view container. If the
 * content frame is empty, it clears the back stack, opens the file navigation root and forwards
 * any pending deep link. Screens are swapped through openScreen, which stamps each fragment's
 * arguments with its drawer menu id so that a repeat request for the id already shown is ignored.
 * Back-stack changes refresh the options menu, and a new intent pops the back stack and resets
 * file navigation to its root.
 */
package com.jallevo.appnavigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallevo.R;
import com.jallevo.account.AccountEntry;
import com.jallevo.deeplinks.DeepLinkDestinationHolder;
import com.jallevo.graph.Injectable;
import com.jallevo.initialsync.InitialSyncFragment;
import com.jallevo.navigation.NavigationControllerFragment;
import com.jallevo.navigation.PCNavigationControllerFragment;
import com.jallevo.navigation.OnDisplayFolderRequestListener;
import com.jallevo.ui.account.OverQuotaFragment;
import com.jallevo.pushmessages.NotificationsContract;
import com.jallevo.pushmessages.handlers.statusbar.StatusBarNotifier;
import com.jallevo.settings.RatingSettings;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MainActivity extends ActionBarNavigationDrawerActivity
        implements FragmentContainer, OnDisplayFolderRequestListener, Injectable {

    public static final String TAG_OVER_QUOTA_FRAGMENT = "MainActivity.Over quota fragment";
    public static final String TAG_SYNC_FRAGMENT = "MainActivity.Initial sync fragment";
    /**
     * Argument key holding the drawer menu id that a content fragment was opened for;
     * getCurrentFragmentIndex reads it back.
     */
    private static final String KEY_MENU_INDEX = "MainActivity.menu_index";

    @Inject DeepLinkDestinationHolder deepLinkDestinationHolder;
    @Inject RatingSettings ratingSettings;

    @Inject StatusBarNotifier statusBarNotifier;

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @NonNull AccountEntry account) {
        super.onCreate(savedInstanceState, account);
        getSupportFragmentManager().addOnBackStackChangedListener(onBackStackChangedListener);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Only on a fresh start: after recreation the FragmentManager restores fragments that were
        // already added.
        if(savedInstanceState == null){
            // Delay the rate-the-app prompt for users who haven't rated yet
            if(ratingSettings.getUserRating() == 0
                    && ratingSettings.getActivateRateTheAppTimestamp() == 0L) {
                // Example: launched at time T with no rating and no stored timestamp, the stored
                // timestamp becomes T + 259,200,000 ms (3 days); a non-zero stored timestamp is
                // never overwritten.
                long cooldownTime = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(3);
                ratingSettings.setActivateRateTheAppTimestamp(cooldownTime);
            }

            // The tag lookup keeps a second over-quota fragment from being added.
            if(getSupportFragmentManager().findFragmentByTag(TAG_OVER_QUOTA_FRAGMENT) == null) {
                getSupportFragmentManager().beginTransaction()
                        .add(OverQuotaFragment.newInstance(), TAG_OVER_QUOTA_FRAGMENT)
                        .commit();
            }
        }
        // Runs on every creation, unlike the over-quota block; the tag check keeps a restored sync
        // fragment from being duplicated.
        addInitialSyncFragment();

        // A restored content fragment is kept as it is, and in that case the pending deep link is
        // not checked.
        if (getCurrentFragment() == null) {
            initRoot();
        }
    }

    private void addInitialSyncFragment() {
        if(getSupportFragmentManager().findFragmentByTag(TAG_SYNC_FRAGMENT) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(InitialSyncFragment.newInstance(), TAG_SYNC_FRAGMENT)
                    .commit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Selects the files item in the drawer on every start and removes marketing notifications
        // from the status bar.
        setDrawerSelection(R.id.nav_files);
        statusBarNotifier.removeAllNotifications(NotificationsContract.ID_MARKETING_NOTIFICATIONS);

    }

    private int getCurrentFragmentIndex(){
        // Returns -1 when the frame is empty, otherwise the menu id that openScreen stored in the
        // fragment's arguments.
        return getCurrentFragment() == null ? -1 : getCurrentFragment().getArguments().getInt(KEY_MENU_INDEX);
    }

    public void openScreen(Fragment fragmentToOpen, @IdRes int menuIndex, boolean addToBackstack, String tag) {
        // Asking again for the screen already shown does nothing. Example: the current fragment
        // was opened with R.id.nav_files, so a new call with R.id.nav_files returns at once.
        if(getCurrentFragmentIndex() != menuIndex) {
            //clear action mode.
            if(getCurrentFragment() instanceof NavigationControllerFragment) {
                ((NavigationControllerFragment)getCurrentFragment()).saveState();
                ((NavigationControllerFragment)getCurrentFragment()).removeActionMode();
            }
            // Reuses the caller's argument bundle when there is one, so its other keys survive and
            // only the menu id is added.
            Bundle args = fragmentToOpen.getArguments();
            if(args == null) {
                args = new Bundle();
                fragmentToOpen.setArguments(args);
            }
            args.putInt(KEY_MENU_INDEX, menuIndex);
            replaceFragment(fragmentToOpen, addToBackstack, tag);
        }
    }

    private void replaceFragment(Fragment fragmentToOpen, boolean addToBackstack, String tag) {
        // Unlike replaceContentFragment in the superclass, this uses no fade animations and always
        // commits asynchronously; tag names only the back-stack entry, not the fragment.
        FragmentTransaction transaction =  getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragmentToOpen);
        if(addToBackstack){
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Closing the drawer does not consume the press: the superclass handler still runs, so its
        // back-press delegate or the default back handling also acts.
        if (getDrawerLayout().isDrawerOpen(GravityCompat.START)) {
            closeDrawer();
        }
        super.onBackPressed();
    }

    /**
     * Registered in onCreate, so the options menu is rebuilt whenever the fragment on top changes.
     */
    private FragmentManager.OnBackStackChangedListener onBackStackChangedListener = this::resetMenus;

    private void resetMenus(){
        supportInvalidateOptionsMenu();
    }

    @Override
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private void setupRootFragment(){
        // Clears the stack first so the root file screen replaces whatever was stacked; it is
        // opened without a back-stack entry.
        clearBackstack();
        openScreen(new PCNavigationControllerFragment(), R.id.nav_files, false, null);
    }

    private void openFileNavigation(){
        // The current fragment is read after a synchronous pop; the reset happens only if the file
        // navigation controller is then shown.
        clearBackstack();
        Fragment currentFragment = getCurrentFragment();
        if(currentFragment instanceof PCNavigationControllerFragment) {
            ((PCNavigationControllerFragment)currentFragment).setupRootFragment();
        }
    }

    public void clearBackstack(){
        if(getSupportFragmentManager().getBackStackEntryCount() > 0) {
            String tag = getSupportFragmentManager().getBackStackEntryAt(0).getName();
            // Popping immediately rather than scheduling means callers such as openFileNavigation
            // see the new current fragment right away.
            getSupportFragmentManager().popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    private void closeDrawer(){
        getDrawerLayout().closeDrawer(GravityCompat.START);
    }

    @Override
    public void onDisplayFolderRequest(long folderId) {
        startActivity(com.jallevo.ui.files.files.FileNavigationActivity.createIntent(this, folderId));
    }

    private void initRoot(){
        setupRootFragment();
        // A pending link is sent to the system as an ACTION_VIEW intent after the root screen is
        // set up.
        if(deepLinkDestinationHolder.hasPendingDeepLink()) {
            startDeepLink(deepLinkDestinationHolder.getPendingDeepLink());
        }
    }

    private void startDeepLink(Uri url) {
        startActivity(new Intent(Intent.ACTION_VIEW).setData(url));
        // Cleared after starting, so a later initRoot does not replay the same link.
        deepLinkDestinationHolder.clearPendingDeepLink();
    }

    @CallSuper
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Menus are refreshed only for request code 537 with RESULT_OK; the superclass has already
        // relayed the result to every fragment.
        if(requestCode == 537 && resultCode == Activity.RESULT_OK) {
            resetMenus();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each new intent delivered to the running activity clears the back stack and returns the
        // file screen to its root.
        openFileNavigation();
    }
}
