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
}
