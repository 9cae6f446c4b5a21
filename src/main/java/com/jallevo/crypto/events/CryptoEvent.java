/*
 * Base result of a crypto operation: a success flag plus the exception behind a failure, with
 * getErrorMessage turning that exception's error code into text through CryptoConstants.
 */
package com.jallevo.crypto.events;

import com.jallevo.crypto.CryptoConstants;
import com.jallevo.crypto.CryptoIOException;

public abstract class CryptoEvent {

	protected final boolean success;
	protected final CryptoIOException exception;

	public CryptoEvent(boolean success, CryptoIOException exception) {
		super();
		this.success = success;
		this.exception = exception;
	}

	public boolean isSuccess(){
		return success;
	}

	public CryptoIOException getException() {
		return exception;
	}

	/**
	 * Dereferences the exception, so call it only on events built with a non-null one.
	 */
	public String getErrorMessage(){
		return CryptoConstants.getErrorMessage(exception.getErrorCode());
	}
}
