package com.jallevo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The host's network as a device has one: its default network reaches the internet over Wi-Fi (validated, as WorkManager's
 * network constraint asks on API 26+), and a default-network callback hears of that network as soon as it is registered, as
 * a device tells it (the host's shadow tells nothing until a test changes the network). Named in robolectric.properties.
 */
@Implements(ConnectivityManager.class)
public class HostNetwork extends ShadowConnectivityManager {

    /** Gives the device's default network internet over Wi-Fi. */
    static void connect() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    @Implementation
    @Override
    protected void registerDefaultNetworkCallback(ConnectivityManager.NetworkCallback callback, Handler handler) {
        super.registerDefaultNetworkCallback(callback, handler);
        Network network = getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : getNetworkCapabilities(network);
        if (capabilities != null) {
            callback.onAvailable(network);
            callback.onCapabilitiesChanged(network, capabilities);
        }
    }
}
