package com.jallevo.appnavigation;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.facebook.notifications.NotificationsManager;
import com.jallevo.account.AccountEntry;
import com.jallevo.account.GooglePlayAccountManager;

import javax.inject.Inject;

public class MainActivityFlavor extends MainActivity {

    @Inject
    GooglePlayAccountManager accountManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @NonNull AccountEntry accountEntry) {
        super.onCreate(savedInstanceState, accountEntry);


        // Runs on every creation, including recreation, as well as on each new intent.
        handleFacebookInAppNotification();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent() return the new intent, so the card is looked up from the
        // newest intent and not the launch one.
        setIntent(intent);

        handleFacebookInAppNotification();
    }

    private void handleFacebookInAppNotification() {
        NotificationsManager.presentCardFromNotification(this);
    }

    /**
     * Opens the main screen and finishes the caller (a sign-in or task screen that hands over to it).
     */
    public static void startAndFinishCaller(android.app.Activity caller) {
        caller.startActivity(new Intent(caller, MainActivityFlavor.class));
        caller.finish();
    }

    /**
     * Locks the drawer closed (true), as while a content screen shows an action mode, or unlocks it (false).
     */
    public void toggleNavigationDrawer(boolean locked) {
        getDrawerLayout().setDrawerLockMode(locked ? androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                : androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_UNLOCKED);
    }
}
