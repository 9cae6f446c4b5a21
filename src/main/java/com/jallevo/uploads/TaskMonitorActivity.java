/*
 * Screen that hosts the task monitor pager in its content frame under a toolbar with an up button.
 * Creating it also starts BackgroundTasksService and tints its recents entry, and pressing back
 * ends by calling MainActivityFlavor.startAndFinishCaller.
 */
package com.jallevo.uploads;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;

import com.jallevo.R;
import com.jallevo.account.User;
import com.jallevo.appnavigation.MainActivityFlavor;
import com.jallevo.BaseActivity;
import com.jallevo.library.networking.subscribe.BackgroundTasksService;
import com.jallevo.utils.OSUtils;
import com.jallevo.utils.SLog;

public class TaskMonitorActivity extends BaseActivity {

    private static final String TAG = "TaskMonitorActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @NonNull User user) {
        setContentView(R.layout.task_monitor_layout);
        setUpToolbar();
        // On recreation the fragment manager restores the existing fragment, so the pager is added
        // only on a fresh start; the service start below still runs every time.
        if(savedInstanceState == null) {
            openTaskMonitor();
        }
        startService(new Intent(this, BackgroundTasksService.class));
        OSUtils.setTaskRecentsColor(this);
    }

    private void setUpToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    public void openTaskMonitor() {
        SLog.w(TAG, "openTaskMonitor");
            // Not added to the back stack, so back leaves the activity instead of popping this
            // fragment.
            replaceFragment(TaskMonitorPagerFragment.newInstance(), false, null);
    }

    private void replaceFragment(Fragment screen, boolean addToBackstack, String tag) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction().
                replace(R.id.content_frame, screen);
        if (addToBackstack) {
            ft.addToBackStack(tag);
        }
        ft.commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling and passes this activity to startAndFinishCaller.
        MainActivityFlavor.startAndFinishCaller(this);
    }
}
