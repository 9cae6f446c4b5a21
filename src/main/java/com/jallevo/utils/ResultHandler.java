/*
 * Delivers a result message on the main thread. A what of 0 passes obj to onSuccess; any other
 * value passes it to onFailure. Both use unchecked casts to S or F.
 */
package com.jallevo.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public abstract class ResultHandler<S,F> extends Handler implements com.jallevo.networking.ResultCallback<S,F> {
	public final static String TAG = ResultHandler.class.getSimpleName();
	
	public ResultHandler() {
		super(Looper.getMainLooper());
	}
	
	@Override
	public void handleMessage(Message m) {
		if (m.what != 0)
			onFailure((F) m.obj);
		else
			onSuccess((S) m.obj);
	}
	
	public abstract void onFailure(F failure);
	public abstract void onSuccess(S success);

}
