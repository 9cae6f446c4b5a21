/*
 * Connectivity receiver base that reduces each broadcast to one of two callbacks:
 * connectionEstablished, told whether the active network is mobile, or connectionDisconnected.
 */
package com.jallevo.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jallevo.utils.SLog;

public abstract class WifiConnectionListener extends BroadcastReceiver {

    private static final String TAG = "WifiConnectionListener";

	@Override
	public void onReceive(Context context, Intent intent) {
        SLog.d(TAG, "signal!");

		ConnectivityManager conMan  = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = conMan.getActiveNetworkInfo();
		// With no active network the broadcast's no-connectivity flag decides; if that flag is
		// absent or false, no callback fires at all.
		if(netInfo == null){
            SLog.d(TAG, "network inf null!");

            boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
			if(noConnectivity){
                SLog.d(TAG, "connectionDisconnected");
				connectionDisconnected();
			}

		}
		else if(netInfo.isConnected()){
			// A connected network of any type other than Wi-Fi or mobile fires no callback.
			if(netInfo.getType()==ConnectivityManager.TYPE_WIFI)
				connectionEstablished(false);
			if(netInfo.getType()==ConnectivityManager.TYPE_MOBILE)
				connectionEstablished(true);
		}
		else{
			connectionDisconnected();
		}
	}

	protected abstract void connectionDisconnected();
	protected abstract void connectionEstablished(boolean fromMobile);

}
