/*
 * Shows one folder in a file-browser fragment chosen by NavigationType, with the drawer locked
 * shut and the home button acting as up. Intents carry the folder id and the type. The type is
 * read from the intent on first creation and from saved state afterwards. Each folder request
 * starts a new instance of this activity with the same type.
 */
package com.jallevo.appnavigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ActionMode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.jallevo.R;
import com.jallevo.account.AccountEntry;
import com.jallevo.navigation.PCHiddenNavigationControllerFragment;
import com.jallevo.navigation.PCNavigationControllerFragment;
import com.jallevo.navigation.favorites.PCFavoritesControllerFragment;

public class FileNavigationActivity extends ActionBarNavigationDrawerActivity implements OnDisplayFolderRequestListener{
    private static final String TAG = FileNavigationActivity.class.getSimpleName();

    private static final String KEY_ARGS_NAVIGATION_TYPE = "FileNavigationActivity.ArgsKeyNavigationType";

    private static final String EXTRA_TARGET_FOLDER_ID = "com.jallevo.appnavigation.FileNavigationActivity.EXTRA_TARGET_FOLDER_ID";
    private static final String EXTRA_NAVIGATION_TYPE = "com.jallevo.appnavigation.FileNavigationActivity.EXTRA_NAVIGATION_TYPE";


    /**
     * Selects which controller fragment shows the folder. Standard and a missing value both give
     * the standard controller.
     */
    public static enum NavigationType{
        Standard,
        Favorites,
        Hidden
    }

    private NavigationType navigationType;

    /**
     * The enum travels as a Serializable extra. Starting an activity from a non-Activity context
     * needs FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
     */
    private static Intent createIntent(@NonNull Context context, long targetFolderId, NavigationType navigationType){

        Intent intent = new Intent(context, FileNavigationActivity.class)
                .putExtra(EXTRA_TARGET_FOLDER_ID, targetFolderId)
                .putExtra(EXTRA_NAVIGATION_TYPE, navigationType);

        if(!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static Intent createFavIntent(@NonNull Context context, long targetFolderId){
        return createIntent(context, targetFolderId, NavigationType.Favorites);
    }

    public static Intent createHiddenIntent(@NonNull Context context, long targetFolderId){
        return createIntent(context, targetFolderId, NavigationType.Hidden);
    }

    public static Intent createStandartIntent(@NonNull Context context, long targetFolderId){
        return createIntent(context, targetFolderId, NavigationType.Standard);
    }

    public static void launch(@NonNull Context context, long targetFolderId, NavigationType type){
        context.startActivity(createIntent(context, targetFolderId, type));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @NonNull AccountEntry account) {
        super.onCreate(savedInstanceState, account);

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // With the indicator off, the toggle no longer claims the home press, so the parent's
        // onOptionsItemSelected sends it to onBackPressed.
        getDrawerToggle().setDrawerIndicatorEnabled(false);

        if(savedInstanceState == null){
            // A missing folder id falls back to 0.
            long targetFolderId = getIntent().getLongExtra(EXTRA_TARGET_FOLDER_ID, 0L);
            navigationType = (NavigationType) getIntent().getSerializableExtra(EXTRA_NAVIGATION_TYPE);
            Fragment navigationFragment = getNavigationControllerFragmentFromType(targetFolderId, navigationType);

            // The fragment is added only on first creation. After recreation the fragment manager
            // restores it, so only the type is read back.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame,
                                navigationFragment,
                                TAG)
                    .disallowAddToBackStack()
                    .commit();
        } else {
            navigationType = (NavigationType) savedInstanceState.getSerializable(KEY_ARGS_NAVIGATION_TYPE);
        }

        // Locked closed, the drawer cannot be opened by a swipe on this screen.
        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that onDisplayFolderRequest keeps the same type after recreation.
        outState.putSerializable(KEY_ARGS_NAVIGATION_TYPE, navigationType);

    }

    @Override
    public void onDisplayFolderRequest(long targetFileId) {
        // With an Activity context no NEW_TASK flag is added, so each opened folder stacks a new
        // instance on the current task. For example, a Favorites screen at folder 5 that requests
        // folder 9 opens a Favorites screen for 9 above itself.
        launch(this, targetFileId, navigationType);
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        super.onActionModeFinished(mode);
        // Reapplies the closed lock once an action mode ends, so the drawer stays shut afterwards.
        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onSupportActionModeFinished(@NonNull androidx.appcompat.view.ActionMode mode) {
        super.onSupportActionModeFinished(mode);
        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    private Fragment getNavigationControllerFragmentFromType(long targetFolderId, NavigationType navigationType){
        // For example, Hidden gives the hidden-files controller, while Standard, or null from an
        // intent without the extra, falls through to PCNavigationControllerFragment.
        if(navigationType != null) {
            switch (navigationType) {
                case Favorites:
                    return PCFavoritesControllerFragment.newInstance(targetFolderId);

                case Hidden:
                    return PCHiddenNavigationControllerFragment.newInstance(targetFolderId);
            }
        }
        return PCNavigationControllerFragment.newInstance(targetFolderId);
    }
}
