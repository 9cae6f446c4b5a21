/*
 * Reads the active network through the ConnectivityManager from the BaseApplication instance.
 * haveInternet and isDataConnection both use the getNetworkInfo result, which is null when no
 * network is active. isServiceRunning scans the running services of this package.
 */
package com.jallevo.library.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jallevo.library.BaseApplication;

public class MobileinnoNetworking{

	/**
	 * True whenever an active network is connected or connecting; both roaming branches give true,
	 * so roaming never changes the result.
	 */
	public static boolean haveInternet(){
		boolean result = false ;
		NetworkInfo info = getNetworkInfo();
	    if (info == null || !info.isConnectedOrConnecting()) {
	        result = false;
	    }
	    else {
	        if (info.isRoaming()) {
	            // here is the roaming option you can change it if you want to disable internet while roaming, just return false
	            result = true;
	        }
	        else {
	            result = true;
	        }
	     
	    }
		return result;
	}

    /**
     * True only for a connected or connecting network of TYPE_MOBILE; Wi-Fi, another type or no
     * network gives false.
     */
    public static boolean isDataConnection(){
        boolean result = false ;
        NetworkInfo info = getNetworkInfo();
        if ( info != null){
            if ( info.isConnectedOrConnecting() ){
                int type = info.getType();
                if ( type == ConnectivityManager.TYPE_MOBILE ){
                    result = true;
                }
            }
        }
        return result;
    }

    private static NetworkInfo getNetworkInfo(){
        ConnectivityManager connMgr = (ConnectivityManager)BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connMgr.getActiveNetworkInfo();
        return info;
    }

    @Deprecated
    public static boolean isServiceRunning(String serviceName){
        String packageName = BaseApplication.getInstance().getPackageName();
        ActivityManager manager = (ActivityManager) BaseApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)){
            if (serviceName.equals(service.service.getClassName()) && packageName.equals(service.service.getPackageName())){
                return true;
            }
        }
        return false;
    }
}
