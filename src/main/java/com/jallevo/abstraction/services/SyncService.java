package com.jallevo.abstraction.services;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.jallevo.MyApplication;
import com.jallevo.listeners.WifiConnectionListener;
import com.jallevo.utils.MobileinnoNetworking;

/**
 * Runs doWork once on its own thread and then stops the service.
 */
public abstract class SyncService extends Service {
	
	private ResyncThread thread;
	
	protected void checkForInternet() {
		
		if(!MobileinnoNetworking.haveInternet()) {
			pauseWork();
		}
	}
	
	private synchronized void pauseWork(){
		try {
			thread.wait();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	private synchronized void resumeWork() {
		thread.notify();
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
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A new listener is registered with the application context on each start command.
		registerNetworkReciever();
		return START_STICKY;
	}	
	
	private void registerNetworkReciever() {
		IntentFilter filter =
                new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
		WifiConnectionListener connectionListener = new WifiConnectionListener() {
			
			@Override
			protected void connectionEstablished(boolean isWifi) {
				// True maps to resumeWork and false maps to pauseWork.
				thread.setRunning(true);
			}
			
			@Override
			protected void connectionDisconnected() {
				thread.setRunning(false);			
			}
		};
		
		MyApplication.getInstance().registerReceiver(connectionListener, filter);
	}
	
	private class ResyncThread extends Thread {
		public void setRunning(boolean isRunning) {
			if(isRunning) {
				resumeWork();
			} else {
				pauseWork();
			}
		}
		
		@Override
		public void run() {
			// Checks connectivity first, then runs the work, then stops the service from the
			// worker thread.
			checkForInternet();
			doWork();
			stopSelf();
		}
	}
	
	
}
