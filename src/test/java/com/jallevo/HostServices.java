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
        if (component == null && RuntimeEnvironment.getApplication().getPackageName().equals(intent.getPackage())) {
            // A bind by action within the app: the system resolves the service that declares it, then binds that one.
            android.content.pm.ResolveInfo resolved = RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0);
            if (resolved != null) {
                Intent explicit = new Intent(intent).setComponent(new ComponentName(resolved.serviceInfo.packageName, resolved.serviceInfo.name));
                new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> bindService(explicit, connection, flags));
                return true;
            }
        }
        if (component != null && android.os.Looper.myLooper() != android.os.Looper.getMainLooper()
                && component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            // A bind from a background thread: the system creates the service and connects on the app's main thread.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> bindService(intent, connection, flags));
            return true;
        }
        // The system creates the service on the app's main thread; binds from other threads are left to the host's shadow.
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

    /** A start of a service that the system created for a bind: the system hands the start to it on the app's main thread. */
    @Implementation
    @Override
    protected ComponentName startForegroundService(Intent intent) {
        Service service = running.get(intent.getComponent());
        if (service != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> service.onStartCommand(intent, 0, 1));
        }
        return super.startForegroundService(intent);
    }

    /** The test's app ends: the system destroys the services that it had bound (a new test's app starts them afresh). */
    static void destroyAll() {
        for (Service service : running.values()) {
            try {
                service.onDestroy();
            } catch (RuntimeException gone) {
                // What it held went with the last test's app.
            }
        }
        running.clear();
    }
}
