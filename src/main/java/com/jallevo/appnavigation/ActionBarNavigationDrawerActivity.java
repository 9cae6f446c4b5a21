/*
 * Sets up a toolbar-backed action bar with an ActionBarDrawerToggle over the drawer layout from
 * the parent activity, and sends option-menu presses through that toggle first. The toggle is
 * created in onCreate and then kept in step on configuration changes. Subclasses reach it through
 * getDrawerToggle.
 */
package com.jallevo.appnavigation;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;

import com.jallevo.R;
import com.jallevo.account.AccountEntry;

public class ActionBarNavigationDrawerActivity extends NavigationDrawerActivity implements DrawerLayoutProvider {

    private ActionBarDrawerToggle drawerToggle;

    @Override
    protected void onSetContentView() {
        // The layout set here must contain R.id.toolbar, which onCreate looks up and installs as
        // the support action bar.
        setContentView(R.layout.activity_drawer_frame_with_toolbar);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @NonNull AccountEntry account) {
        super.onCreate(savedInstanceState, account);
        //Set ActionBar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //Enable drawer toggle
        drawerToggle = new ActionBarDrawerToggle(this, getDrawerLayout(), R.string.app_name, R.string.app_name);
        getDrawerLayout().addDrawerListener(drawerToggle);
        // syncState matches the toggle indicator to whether the drawer is open right now.
        drawerToggle.syncState();

        //Show the home button as up
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The toggle is forwarded configuration changes so its indicator follows the new
        // configuration.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Order matters: the toggle claims the home press only while its drawer indicator is
        // enabled. When the indicator is off, as FileNavigationActivity sets it, home falls
        // through to the onBackPressed branch below.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        if (super.onOptionsItemSelected(item)) {
            return true;
        }
        if (item != null && item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return false;
    }

    protected final ActionBarDrawerToggle getDrawerToggle() {
        return drawerToggle;
    }
}
