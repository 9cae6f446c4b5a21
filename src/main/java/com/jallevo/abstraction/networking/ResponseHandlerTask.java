/*
 * Base for background tasks that report their outcome by posting a message to a ResultHandler.
 * success posts a message with what 0 and the data as its object, fail posts one with what -1;
 * with a null handler both do nothing. The control methods and run are empty here, so a subclass
 * supplies the actual work and calls success or fail.
 */
package com.jallevo.abstraction.networking;

import android.os.Message;

import com.jallevo.abstraction.background.ControlledRunnable;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

public abstract class ResponseHandlerTask extends ControlledRunnable{
	
	/**
	 * May be null; success and fail check it before building any message.
	 */
	protected ResultHandler handler;
	public ResponseHandlerTask(ResultHandler handler){
		this.handler = handler;
	}

	public static final String TAG = "ResponseHandlerTask";
	public void success(Object data) {
		SLog.d(TAG, String.format("success(data: %s) - handler: %s", data, handler ));
		if(handler != null){
			// what = 0 signals success
			Message msg = handler.obtainMessage(0, data);
			SLog.d(TAG, String.format("success(data: %s) - Will send a message: %s", data, msg ));
			// The boolean reports whether the message was queued and is only logged, not acted on.
			boolean sendResult = handler.sendMessage(msg);
			SLog.d(TAG, String.format("Result for handler.sendMessage(msg) : %s)", sendResult));
		}
	}

	public void fail(Object data) {
		if(handler != null){
			SLog.d(TAG, String.format("fail(data: %s) - handler: %s", data, handler ));
			// what = -1 signals failure
			Message msg = handler.obtainMessage(-1, data);
			handler.sendMessage(msg);
		}
	}

	@Override
	public void pauseTask() {
		
	}

	@Override
	public void resumeTask() {
	
	}

	@Override
	public void cancelTask() {
		
	}

	@Override
	public void restartTask() {
		
	}

	@Override
	public void run() {

	}

}
