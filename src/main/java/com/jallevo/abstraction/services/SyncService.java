/*
 * Base for a one-shot background job. onCreate starts a ResyncThread. When there is no connection,
 * the thread first blocks in pauseWork until resumeWork notifies it. It then runs the subclass's
 * doWork and stops the service. onStartCommand registers one connectivity receiver on the
 * application context, whose connect callback calls resumeWork. onDestroy unregisters that
 * receiver.
 */
package com.jallevo.abstraction.services;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.jallevo.MyApplication;
import com.jallevo.listeners.WifiConnectionListener;
import com.jallevo.utils.MobileinnoNetworking;

public abstract class SyncService extends Service {
	
	private ResyncThread thread;
	
	private WifiConnectionListener connectionListener;
	
	protected void checkForInternet() {
		
		if(!MobileinnoNetworking.haveInternet()) {
			pauseWork();
		}
	}
	
	/**
	 * wait and notify need the monitor, so both methods lock the service instance.
	 */
	private synchronized void pauseWork(){
		try {
			// An interrupt ends the wait; it is logged and the work goes ahead.
			wait();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	private synchronized void resumeWork() {
		// notify wakes at most one waiter. If none is waiting, the signal is not kept.
		notify();
	}
	
	protected abstract void doWork();
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public void onCreate() {
		thread = new ResyncThread();
		thread.start();
	}
	
	@Override
	public void onDestroy() {
		if (connectionListener != null) {
			MyApplication.getInstance().unregisterReceiver(connectionListener);
			connectionListener = null;
		}
		super.onDestroy();
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A listener is registered with the application context on the first start command.
		registerNetworkReciever();
		return START_STICKY;
	}	
	
	private void registerNetworkReciever() {
		// This guard keeps repeated start commands from registering a second receiver.
		if (connectionListener != null) {
			return;
		}
		IntentFilter filter =
                new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
		connectionListener = new WifiConnectionListener() {
			
			@Override
			protected void connectionEstablished(boolean isWifi) {
				// Wakes a worker paused in checkForInternet. A disconnect does not pause from here:
				// this runs on the main thread, which would wait with nothing left to wake it.
				thread.setRunning(true);
			}
			
			@Override
			protected void connectionDisconnected() {
				// setRunning acts only on true, so false leaves the worker as it is.
				thread.setRunning(false);			
			}
		};
		
		MyApplication.getInstance().registerReceiver(connectionListener, filter);
	}
	
	private class ResyncThread extends Thread {
		public void setRunning(boolean isRunning) {
			if(isRunning) {
				resumeWork();
			}
		}
		
		@Override
		public void run() {
			checkForInternet();
			doWork();
			// stopSelf leads to onDestroy, which unregisters the receiver.
			stopSelf();
		}
	}
	
	
}
