/*
 * Base fragment for drawer menus: once the view exists, the subclass supplies the NavigationView,
 * item clicks are routed to onNavigationItemSelected, and onConfigureNavigationView then lets the
 * subclass adjust the view.
 */
package com.jallevo.appnavigation;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

public abstract class NavigationDrawerFragment extends Fragment {

    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NavigationView navigationView  = onCreateNavigationView(view);
        // The listener is set before onConfigureNavigationView runs, so the configuration step
        // already has click routing in place.
        navigationView.setNavigationItemSelectedListener((item) -> onNavigationItemSelected(navigationView, item));
        onConfigureNavigationView(navigationView);
    }

    @NonNull
    protected abstract NavigationView onCreateNavigationView(View view);

    protected void onConfigureNavigationView(@NonNull NavigationView navigationView) {

    }

    protected boolean onNavigationItemSelected(@NonNull NavigationView navigationView, @NonNull MenuItem sourceItem) {
        // The default ignores the click; returning false tells NavigationView not to show the item
        // as selected.
        return false;
    }

}
