/*
 * Runs a diff query from id 0 on whatever thread executes this task and passes the reply's diffid
 * value to the listener on that same thread. SubscriptionManager uses this value as the target of
 * an initial sync.
 */
package com.jallevo.abstraction.networking.subscribe;

import com.jallevo.abstraction.networking.tasks.diff.PCDiffSetup;
import com.jallevo.utils.SLog;

import java.util.Hashtable;

public class GetLastDiffIdTask implements Runnable {

	private static final String TAG = GetLastDiffIdTask.class.getSimpleName();
	private String token;
	private PCDiffSetup setup;
	private Listener listener;

	public GetLastDiffIdTask(String token, Listener listener) {
		super();
		this.token = token;
		this.setup = new PCDiffSetup();
		this.listener = listener;
	}

	@Override
	public void run() {
		Hashtable<String, Object> response = (Hashtable<String, Object>) setup
				.doDiffQuery(token, 0l);
		SLog.d(TAG, "response " + response.toString());
		listener.onReceiveLastDiffId((Long) response.get(SubscribeResponse.KEY_DIFF_ID));
	}

	public interface Listener {
		void onReceiveLastDiffId(long lastDiffId);
	}

}
