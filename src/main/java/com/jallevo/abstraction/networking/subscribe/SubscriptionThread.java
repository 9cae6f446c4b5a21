/*
 * Runs a long-poll loop on its own thread. Each pass sends a subscribe query with the auth token
 * and the last known diff and notification ids, moves those ids forward from the response, and
 * passes the result to the subscription manager's handler. A diff response is written to the
 * database before the handler gets it; any other response goes to the handler as notifications.
 * setRunning pauses or resumes the loop through wait/notify on this thread object. terminate stops
 * it by clearing both flags, closing the current connection, interrupting and joining.
 */
package com.jallevo.abstraction.networking.subscribe;

import com.jallevo.MyApplication;
import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.database.DBHelper;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.SocketTimeoutException;

public class SubscriptionThread extends Thread {
	private static final String TAG = SubscriptionThread.class.getSimpleName();
	private PCloudAPI api;
	/**
	 * Cursor sent with each subscribe query; after every successful response it is replaced, so
	 * the next query continues where the last one ended.
	 */
	private long diffId;
	private long notificationId;
	private String token;
	/**
	 * Both flags are volatile because terminate and setRunning write them from other threads while
	 * run reads them outside any lock.
	 */
	private volatile boolean isTerminated = false;
	private volatile boolean shouldRunNextRequest = true;
	
	public SubscriptionThread(long subscriptionDiffId,long subscriptionNotificationId,String token){
		diffId = subscriptionDiffId;
		notificationId = subscriptionNotificationId;
		this.token = token;
	}
	
	public void run(){
		while (!isTerminated){
			SLog.i(TAG, "shouldRunNextRequest "+shouldRunNextRequest);
			if (shouldRunNextRequest){
				doRequest();
			}else {
				// wait() can return on a spurious wakeup or an interrupt. This loop keeps the
				// thread parked until setRunning(true) sets the flag again or terminate() is called.
				while (!shouldRunNextRequest && !isTerminated){
					synchronized (this){
						try {
							wait();
						} catch (InterruptedException e) {
							SLog.w(TAG, "interrupted", e);
						}
					}
				}
			}
		}
	}
	
	public synchronized void setRunning(boolean running){
		SLog.i(TAG+toString(),  "setRunning "+running);
		shouldRunNextRequest = running;
		if (shouldRunNextRequest){
			// Wakes the run loop if it is parked in wait(). Calling notify is legal here only
			// because this synchronized method holds this object's monitor.
			notify();
		}
	}

	private void doRequest(){
		// The handler is fetched again on every request, so a handler replaced in the manager is
		// used from the next iteration on.
		SubscriptionManager manager = MyApplication.getInstance().getSubscriptionManager();
		SubscribeResultHandler subscribeResultHandler = manager.getInitialResultHandler();
		DBHelper DB_link = DBHelper.getInstance();     
		
		try{
			// The connection is kept in a field rather than a local so that terminate, running on
			// another thread, can close it.
			api = new PCloudAPI(); // connection for query
			
			SubscribeSetup setup = new SubscribeSetup(api);
			SLog.d(TAG+toString(), "Calling subscribe with diffId "+diffId+", notificationId "+notificationId);
			SubscribeResponse response = setup.doSubscribeQuery(token, diffId, notificationId);
			// The ids move forward before the type check, so both diff and notification responses
			// advance the cursor.
			diffId  = manager.getLatestDiffId(response);
			notificationId  = manager.getLatestNotificationId(response);
			if(response.getType() == SubscribeResponse.Type.Diff){
				// The database is updated before onDiff is called, and the manager's initial-sync
				// flag is passed to the updater.
				DiffDbUpdater updater = new DiffDbUpdater(DB_link,manager.isDoingInitialSync());
				updater.updateDiffsDb(response);
				subscribeResultHandler.onDiff(response);
			}else{
				subscribeResultHandler.onNotifications(response);
			}

		}catch(SocketTimeoutException ex){
			SLog.w(TAG, "timed out");
			subscribeResultHandler.onTimeOut();
		}catch(Exception ex){
			SLog.w(TAG+toString(), "caught exception", ex);
			subscribeResultHandler.onFailure(ex);
			try {
				// Any other failure waits 10 seconds before the loop retries, so a lasting error
				// gives one request every ten seconds rather than a tight loop; an interrupt from
				// terminate ends the wait early.
				sleep(10000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
		}finally{
			// Runs on every path, so each request's connection is closed before the next one is
			// opened.
			closeConnection();
		}
	}

	private void closeConnection(){
		if (api != null){
			try {
				api.closeConnection();
				SLog.d(TAG, "closed connection");
			} catch (IOException e) {
				SLog.w(TAG, "error closing connection", e);
			}
		}
	}

	public void terminate(){
		SLog.w(TAG+toString(), "terminate");
		// Both flags are set first, so run leaves its outer loop and its wait loop once it is
		// woken.
		isTerminated = true; 
		shouldRunNextRequest = false;
		closeConnection();
		// interrupt wakes run out of wait() or sleep(), and join then blocks until run has
		// returned; this means terminate must be called from a different thread.
		interrupt();
		try {
			join();
		} catch (InterruptedException e) {
			SLog.w(TAG, "terminate interrupted", e);
		}
	}
}
