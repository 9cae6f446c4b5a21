/*
 * Records where an incoming intent's deep link points, then lets the base activity carry on
 * handling the intent. The shared destination holder comes from the application component in
 * onCreate. onHandleIntent relies on that having run first, since otherwise the field is still
 * null.
 */
package com.jallevo.appnavigation;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jallevo.account.User;
import com.jallevo.deeplinks.DeepLinkDestination;
import com.jallevo.deeplinks.DeepLinkDestinationHolder;
import com.jallevo.deeplinks.DeepLinkUtils;
import com.jallevo.graph.PCloudApplicationComponent;
import com.jallevo.graph.components.ComponentDelegate;

public class DeepLinkForwardingActivity extends HandleIntentActivity {

    DeepLinkDestinationHolder deepLinkDestinationHolder;

    @Override
    public void onCreate(Bundle savedInstanceState, @NonNull User user) {
        deepLinkDestinationHolder = (new ComponentDelegate<>(this,
                PCloudApplicationComponent.class).component()).getDeepLinkDestinationHolder();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        DeepLinkDestination destination = DeepLinkUtils.INSTANCE.parseDestinationFromIntent(intent);
        // Stored before delegating, so the destination is already pending when
        // super.onHandleIntent runs.
        deepLinkDestinationHolder.setPendingDeepLink(destination);
        super.onHandleIntent(intent);
    }
}
