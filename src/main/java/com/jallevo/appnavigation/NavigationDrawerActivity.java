/*
 * Base activity for screens with a navigation drawer, created in two steps. onCreate(Bundle)
 * injects the drawer fragment provider through the user-session component before calling super,
 * then builds the back-press delegate. The account overload sets the content view, finds the
 * drawer layout, reuses or attaches the drawer fragment and adds the over-quota reminder. Action
 * modes lock the drawer closed until they finish, activity results are relayed to every fragment,
 * and content fragments are swapped into R.id.content_frame with fade animations.
 */
package com.jallevo.appnavigation;

import android.content.Intent;
import android.os.Bundle;
import android.view.ActionMode;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jallevo.BaseActivity;
import com.jallevo.R;
import com.jallevo.account.AccountEntry;
import com.jallevo.graph.MainUserSessionComponent;
import com.jallevo.graph.components.ComponentDelegate;
import com.jallevo.ui.account.OverQuotaReminderFragment;

import javax.inject.Inject;
import javax.inject.Provider;

public abstract class NavigationDrawerActivity extends BaseActivity implements DrawerLayoutProvider {

    @Inject Provider<DefaultNavigationDrawerFragment> navigationDrawerFragmentProvider;

    private static final String TAG_OVERQUOTA_REMINDER = "Overquota Reminder";
    private OnBackPressedDelegate backPressedDelegate;
    private DrawerLayout drawerLayout;
    private DefaultNavigationDrawerFragment drawerFragment;

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        // Injects this activity through a navigation subcomponent of the user-session component,
        // so navigationDrawerFragmentProvider is set before super.onCreate runs.
        ComponentDelegate<MainUserSessionComponent> componentDelegate = new ComponentDelegate<>(this, MainUserSessionComponent.class);
        componentDelegate.component().createNavigationComponent().inject(this);
        super.onCreate(savedInstanceState);
        // onBackPressed calls this delegate without a null check, so it must exist before any back
        // press arrives.
        backPressedDelegate = new OnBackPressedDelegate(getSupportFragmentManager(), R.id.content_frame);
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState, @NonNull AccountEntry account) {
        // The content view must be set first, because the drawer layout and the drawer_frame and
        // over_quota_container containers used below come from it.
        onSetContentView();
        drawerLayout = this.findViewById(R.id.drawer_layout);
        // After recreation the FragmentManager has already restored the drawer fragment, so it is
        // reused; a new one comes from the provider only when none exists, which avoids a second
        // drawer.
        drawerFragment = DefaultNavigationDrawerFragment.getInstance(getSupportFragmentManager());
        if( drawerFragment == null) {
            drawerFragment = navigationDrawerFragmentProvider.get();
            drawerFragment.attach(getSupportFragmentManager(), R.id.drawer_frame);
        }

        // The tag check keeps the reminder from being added again on recreation.
        if(getSupportFragmentManager().findFragmentByTag(TAG_OVERQUOTA_REMINDER) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.over_quota_container, OverQuotaReminderFragment.Companion.newInstance(), TAG_OVERQUOTA_REMINDER)
                    .commit();
        }
    }

    /**
     * Subclasses may override this with another layout, which must still contain the
     * drawer_layout, drawer_frame, over_quota_container and content_frame ids used here.
     */
    protected void onSetContentView(){
        setContentView(R.layout.activity_drawer_frame);
    }

    /**
     * Sets the selected menu item by the provided view id.
     * @param navDrawerItemId id of the menu item that was selected.
     */
    protected void setDrawerSelection(@IdRes int navDrawerItemId){
        // Requires onCreate(Bundle, AccountEntry) to have set drawerFragment first.
        drawerFragment.setDrawerSelection(navDrawerItemId);
    }

    @Override
    @NonNull
    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    @Override
    public void onBackPressed() {
        // The delegate, built for the content frame, gets the first chance; default handling runs
        // only when it returns false.
        if(!backPressedDelegate.onBackPressed())
            super.onBackPressed();
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        super.onActionModeStarted(mode);
        // Locks the drawer closed while an action mode is active so a swipe cannot open it;
        // support action modes below are handled the same way.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        super.onActionModeFinished(mode);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void onSupportActionModeStarted(@NonNull androidx.appcompat.view.ActionMode mode) {
        super.onSupportActionModeStarted(mode);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onSupportActionModeFinished(@NonNull androidx.appcompat.view.ActionMode mode) {
        super.onSupportActionModeFinished(mode);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    @CallSuper
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Relays each result to every fragment the manager holds, skipping null entries from
        // getFragments().
        for(Fragment fragment : getSupportFragmentManager().getFragments()) {
            if(fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Defaults: added to the back stack, with no tag.
     */
    protected void replaceContentFragment(@NonNull Fragment fragmentToReplace){
        replaceContentFragment(fragmentToReplace, true);
    }

    protected void replaceContentFragment(@NonNull Fragment fragmentToReplace, boolean addToBackstack){
        replaceContentFragment(fragmentToReplace, addToBackstack, null);
    }

    protected void replaceContentFragment(@NonNull Fragment fragmentToReplace, boolean addToBackstack, @Nullable String tag){
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.content_frame, fragmentToReplace, tag);

        // With a back-stack entry the commit is asynchronous. Without one, commitNow applies it at
        // once, which the fragment manager allows only for transactions not added to the back
        // stack.
        if(addToBackstack){
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else {
            fragmentTransaction.disallowAddToBackStack().commitNow();
        }
    }

}
