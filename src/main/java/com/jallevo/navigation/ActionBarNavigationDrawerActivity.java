/*
 * Drawer activity whose layout carries a toolbar that serves as the action bar and hosts the
 * drawer toggle. onCreate installs the toolbar, creates the toggle, registers it as a drawer
 * listener and syncs its indicator. Configuration changes are forwarded to the toggle. Menu
 * selections go first to the toggle, then to the superclass, and finally the home button is
 * treated as back.
 */
package com.jallevo.navigation;

import com.jallevo.appnavigation.NavigationDrawerActivity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;

import com.jallevo.R;

public class ActionBarNavigationDrawerActivity extends NavigationDrawerActivity {

    /**
     * Null until onCreate runs; getDrawerToggle, onConfigurationChanged and onOptionsItemSelected
     * all assume onCreate has already set it.
     */
    private ActionBarDrawerToggle drawerToggle;


    public ActionBarNavigationDrawerActivity() {
        super(R.layout.activity_drawer_frame_with_toolbar);
    }

    public final ActionBarDrawerToggle getDrawerToggle() {
        return this.drawerToggle;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the toggle and the getSupportActionBar calls below so they act on this
        // toolbar.
        setSupportActionBar((Toolbar)this.findViewById(R.id.toolbar));
        // The app name string serves as both the open and the close description.
        this.drawerToggle = new ActionBarDrawerToggle(this, this.getDrawerLayout(), R.string.app_name, R.string.app_name);
        this.getDrawerLayout().addDrawerListener(this.drawerToggle);
        // Matches the indicator to the drawer's current open or closed state, including a state
        // restored from savedInstanceState.
        this.drawerToggle.syncState();
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(@Nullable MenuItem item) {
        // The toggle takes home taps when it shows the drawer indicator. Only if neither it nor
        // the superclass handles the item is home treated as a back press.
        if (this.drawerToggle.onOptionsItemSelected(item)) {
            return true;
        } else {
            if (!super.onOptionsItemSelected(item)) {
                if (item != null && item.getItemId() == android.R.id.home) {
                    this.getOnBackPressedDispatcher().onBackPressed();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

}
