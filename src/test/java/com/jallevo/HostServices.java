package com.jallevo;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * The system's side of binding to the app's own services, as a device does it: the first bind creates the service and
 * hands its binder to the connection (the host's shadow hands a null binder unless a test registers one). Named in
 * robolectric.properties.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
public class HostServices extends ShadowContextImpl {

    private static final Map<ComponentName, Service> running = new HashMap<>();
    private static android.app.Application runningFor;

    @Implementation
    @Override
    protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        if (runningFor != RuntimeEnvironment.getApplication()) {
            // A new test's application: its services are not created yet.
            running.clear();
            runningFor = RuntimeEnvironment.getApplication();
        }
        ComponentName component = intent.getComponent();
        // A bind from another thread: the system creates the app's service on the main thread all the same.
        if (component != null && android.os.Looper.myLooper() != android.os.Looper.getMainLooper() && component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> bindService(intent, connection, flags));
            return true;
        }
        // The system creates the service on the app's main thread.
        if (component != null && android.os.Looper.myLooper() == android.os.Looper.getMainLooper() && component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())
                && !running.containsKey(component)) {
            try {
                Class<? extends Service> type = Class.forName(component.getClassName()).asSubclass(Service.class);
                Service service = Robolectric.buildService(type, intent).create().get();
                running.put(component, service);
                IBinder binder = service.onBind(intent);
                org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(component, binder);
            } catch (ClassNotFoundException notOurs) {
                // Left to the host's shadow.
            }
        }
        return super.bindService(intent, connection, flags);
    }
}
