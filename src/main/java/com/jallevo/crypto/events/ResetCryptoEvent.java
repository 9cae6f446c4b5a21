/*
 * Crypto event with no payload; forSuccess builds it with a null exception and forException with
 * the given one, and the private constructor allows nothing else.
 */
package com.jallevo.crypto.events;

import com.jallevo.crypto.CryptoIOException;

public class ResetCryptoEvent extends CryptoEvent {

	public static ResetCryptoEvent forSuccess(){
		return new ResetCryptoEvent(true, null);
	}

	public static ResetCryptoEvent forException(CryptoIOException ex){
		return new ResetCryptoEvent(false, ex);
	}

	private ResetCryptoEvent(boolean success, CryptoIOException exception) {
		super(success, exception);
	}
}
