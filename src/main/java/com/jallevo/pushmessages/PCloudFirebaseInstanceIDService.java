/*
 * A Firebase messaging service that hands each new push token to the account manager for the
 * default account. onCreate injects the account manager before the superclass starts. Each
 * onNewToken call is then packed with its arguments into a join point and a closure and handed to
 * the events logging aspect. When that closure runs, it calls onNewTokenBody, which blocks until
 * the refresh finishes and only logs failures.
 */
package com.jallevo.pushmessages;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.jallevo.account.AccountEntry;
import com.jallevo.account.PCloudAccountManager;
import com.jallevo.graph.DependencyInjection;
import com.jallevo.tracking.Attribute;
import com.jallevo.tracking.EventsLoggerAspect;
import com.jallevo.tracking.LogEvent;
import com.jallevo.utils.SLog;

import javax.inject.Inject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PCloudFirebaseInstanceIDService extends FirebaseMessagingService {
    /**
     * Static description of the onNewToken execution, built once in the static initializer and
     * reused to make a join point for each call.
     */
    private static JoinPoint.StaticPart onNewTokenStaticPart;
    private static final String TAG = PCloudFirebaseInstanceIDService.class.getSimpleName();
    @Inject
    PCloudAccountManager accountManager;

    static {
        Factory factory = new Factory("PCloudFirebaseInstanceIDService.java",
                PCloudFirebaseInstanceIDService.class);
        onNewTokenStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNewToken", "com.jallevo.pushmessages.PCloudFirebaseInstanceIDService",
                        "java.lang.String", "token", "", "void"), 32);
    }

    public PCloudFirebaseInstanceIDService() {
        super();
    }

    @Override
    public void onCreate() {
        // Injecting first means accountManager is set by the time the service starts handling
        // callbacks.
        DependencyInjection.inject(this);
        super.onCreate();
    }

    /**
     * With no default account it does nothing. Otherwise it waits on the task returned by
     * refreshPushToken, so the calling thread blocks until the refresh ends.
     */
    static void onNewTokenBody(PCloudFirebaseInstanceIDService service, String token, JoinPoint joinPoint) {
        AccountEntry defaultAccount = service.accountManager.getDefaultAccount();
        if(defaultAccount != null) {
            // Locking on the service instance serializes concurrent token refreshes, so two awaits
            // never overlap for the same service.
            synchronized (service) {
                try {
                    service.accountManager.refreshPushToken(defaultAccount, token)
                            .await();
                } catch (Exception e) {
                    SLog.e(TAG, "Failed to complete token refresh", e);
                }
            }
        }
    }

    // The token refresh runs through the events logging aspect, which tracks the call.
    @Override
    @LogEvent("device_push_token_update")
    public void onNewToken(@Attribute("token") String token) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNewTokenStaticPart, this, this, token);
            EventsLoggerAspect aspect = EventsLoggerAspect.aspectOf();
            // The order service, token, join point must match the indices that the closure's run
            // method reads.
            Object[] state = {this, token, joinPoint};
            aspect.weaveJoinPointTrackEvent(new PCloudFirebaseInstanceIDServiceOnNewTokenClosure(state)
                    .linkClosureAndJoinPoint(69904), this);
        } catch (Throwable throwable) {
            // rethrow lets a checked Throwable leave onNewToken without being declared or wrapped.
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
