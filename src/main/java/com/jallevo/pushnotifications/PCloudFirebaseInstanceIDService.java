/*
 * A Firebase service whose token-refresh callback passes the work to an injected
 * FirebaseTokenRefresher. Any exception from that call is logged rather than allowed to escape the
 * service.
 */
package com.jallevo.pushnotifications;

import com.google.firebase.iid.FirebaseInstanceIdService;
import com.jallevo.graph.PCloudFlavorApplicationComponent;
import com.jallevo.graph.components.ComponentDelegate;
import com.jallevo.utils.SLog;

import javax.inject.Inject;

public class PCloudFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = PCloudFirebaseInstanceIDService.class.getSimpleName();

    @Inject
    FirebaseTokenRefresher helper;

    @Override
    public void onCreate() {
        // Injection runs before the base onCreate, so helper is set before any callback that uses
        // it.
        new ComponentDelegate<>(this, PCloudFlavorApplicationComponent.class)
                .component()
                .inject(this);
        super.onCreate();
    }

    @Override
    public void onTokenRefresh() {
        try {
            // Calls on the same service instance are serialized, so two refresh callbacks never
            // run refreshTokenIfNeeded at the same time.
            synchronized (PCloudFirebaseInstanceIDService.this) {
                helper.refreshTokenIfNeeded();
            }
        } catch (Exception ex) {
            SLog.e(TAG, "Failed to complete token refresh", ex);
        }
    }
}
