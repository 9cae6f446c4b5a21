/*
 * Extends MainActivity so that a Facebook in-app notification card carried by an intent is
 * presented. This happens both on creation and when a new intent reaches an existing instance.
 */
package com.jallevo.appnavigation;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.notifications.NotificationsManager;
import com.jallevo.account.AccountEntry;

public class GooglePlayMainActivity extends MainActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @NonNull AccountEntry account) {
        super.onCreate(savedInstanceState, account);
        handleFacebookInAppNotification();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //handles only Facebook
        setIntent(intent);
        handleFacebookInAppNotification();
    }

    private void handleFacebookInAppNotification(){
        NotificationsManager.presentCardFromNotification(this);
    }

}
