package com.jallevo.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jallevo.BaseApplication;

import java.util.List;

/**
 * Helper class to facilitate internet related operations such as availability checks.
 */
public class MobileinnoNetworking {

    /**
     * Returns true in case of an available internet connection.
     *
     * @return true if internet is available.
     */
    public static boolean haveInternet() {
        NetworkInfo info = getNetworkInfo();

        // A network that is still connecting also counts as available.
        if (info == null || !info.isConnectedOrConnecting()) {
            return false;
        }
        if (info.isRoaming()) {
        }

        return true;
    }

    public static boolean isDataConnection() {
        NetworkInfo info = getNetworkInfo();

        // Only a mobile connection counts, so Wi-Fi or no active network gives false.
        return info != null && info.isConnectedOrConnecting() && info.getType() == ConnectivityManager.TYPE_MOBILE;

    }

    private static NetworkInfo getNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // Returns null when there is no active network, which is why every caller checks for null.
        return cm.getActiveNetworkInfo();
    }

    /**
     * Returns whether a service with the given class name is running in this application's package.
     *
     * @param serviceName class name of the service to check
     * @return true if service is running
     */
    @Deprecated
    public static boolean isServiceRunning(String serviceName) {
        String packageName = BaseApplication.getInstance().getPackageName();

        ActivityManager manager = (ActivityManager) BaseApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service the platform will report.
        List<ActivityManager.RunningServiceInfo> runningServices = manager.getRunningServices(Integer.MAX_VALUE);

        for (ActivityManager.RunningServiceInfo info : runningServices) {
            if (serviceName.equals(info.service.getClassName())) {
                // Both the class name and the package must match, so a service with the same class
                // name in another package does not count.
                if (packageName.equals(info.service.getPackageName())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Whether file sync (uploads, favourite downloads) may run now: a network is up, and it is not
     * a mobile data connection unless the signed-in user allows mobile data
     * (SettingsUtils.useMobileData).
     */
    public static boolean canSyncFiles() {
        if (!haveInternet()) {
            return false;
        }
        if (!isDataConnection()) {
            return true;
        }
        com.jallevo.holders.PCUser user = com.jallevo.database.DBHelper.getInstance().getCachedUser();
        return user != null && SettingsUtils.useMobileData(String.valueOf(user.userid));
    }

    /**
     * Whether the active network is Wi-Fi (connected or connecting).
     */
    public static boolean isWifiConnection() {
        NetworkInfo info = getNetworkInfo();
        return info != null && info.isConnectedOrConnecting() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
