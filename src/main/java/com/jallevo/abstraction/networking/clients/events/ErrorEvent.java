package com.jallevo.abstraction.networking.clients.events;

import com.jallevo.messaging.EventDriver;

/**
 * Pairs an error code with logic to run on the UI thread. Both are fixed at construction and have
 * no setters.
 */
public class ErrorEvent {

	private int errorCode;
	private Runnable runOnUi;

	/**
	 * Both values are stored as given, with no null check on runOnUi.
	 */
	public ErrorEvent(Runnable runOnUi, int errorCode) {
		this.runOnUi = runOnUi;
		this.errorCode = errorCode;
	}

    /**
     * Code of the error
     * @return code
     */
	public int getErrorCode() {
		return errorCode;
	}

    /**
     * Error logic meant to be run on the UI thread
     * @return UI {@link java.lang.Runnable} with custom error code-hinted logic
     */
	public Runnable getRunOnUi() {
		return runOnUi;
	}
	
	/**
	 * Listener customized for use with {@link com.jallevo.abstraction.networking.clients.events.ErrorEvent} class
	 *
	 */
	public static interface Listener extends EventDriver.EventListener<ErrorEvent>{
		public void onEvent(ErrorEvent event);
	}
}
