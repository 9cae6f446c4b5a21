/*
 * Lets crypto error types expose a numeric error code.
 */
package com.jallevo.crypto.ui;

public interface CryptoError {
	int getErrorCode();
}
