package com.jallevo.appnavigation;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.BaseActivity;
import com.jallevo.account.AccountEntry;
import com.jallevo.account.User;
import com.jallevo.database.DBHelper;
import com.jallevo.graph.UserSessionComponent;
import com.jallevo.graph.components.ComponentDelegate;

/**
 * Entry screen of the drawer generation for intents that open the app from outside (a tapped push
 * notification: pushnotifications/HandlePushNotificationActivity; a deep link: DeepLinkForwardingActivity).
 * With a signed-in user it hands the intent to {@link #onHandleIntent(Intent)}, once per intent; the base form
 * opens the main screen and finishes. Subclasses record what the intent carries first and then call super.
 * (com.jallevo.HandleIntentActivity is a different screen, the upload-from-other-apps picker.)
 */
public class HandleIntentActivity extends BaseActivity {

    /**
     * Set by HandleIntentActivity_MembersInjector where a graph injects this screen.
     */
    DBHelper database;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @NonNull AccountEntry account) {
        User user = new ComponentDelegate<>(this, UserSessionComponent.class).component().getUserManager().getUser();
        if (user == null) {
            // No user session to hand the intent to.
            finish();
            return;
        }
        onCreate(savedInstanceState, user);
        // A recreated screen has already handled its intent.
        if (savedInstanceState == null) {
            onHandleIntent(getIntent());
        }
    }

    /**
     * Called on creation with the signed-in user, before the intent is handled.
     */
    public void onCreate(@Nullable Bundle savedInstanceState, @NonNull User user) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        onHandleIntent(intent);
    }

    /**
     * Opens the main screen (which takes up a pending deep link) and finishes this one.
     */
    protected void onHandleIntent(Intent intent) {
        MainActivityFlavor.startAndFinishCaller(this);
    }
}
