/*
 * Turns numeric status codes from the crypto layer into user-facing text, and gathers return,
 * error and status constants in one class that cannot be instantiated. Any code without a case in
 * getErrorMessage gets the generic unknown-error string resource.
 */
package com.jallevo.crypto;

import com.jallevo.MyApplication;
import com.jallevo.R;

public class CryptoConstants {

	/**
	 * The private constructor keeps the class a holder of constants only.
	 */
	private CryptoConstants(){}

	static final int PMOBILE_RET_OK = 1;
	static final int PMOBILE_RET_RETRY = 2;
	static final int PMOBILE_RET_DESTROY = 3;

	static final int PMOBILE_ERROR_NO_MEMORY = 1;
	static final int PMOBILE_ERROR_INIT_SSL = 2;
	static final int PMOBILE_ERROR_STOPPED = 3;
	static final int PMOBILE_ERROR_BAD_PASSPHRASE = 4;
	static final int PMOBILE_ERROR_IN_PROGRESS = 5;
	static final int PMOBILE_ERROR_NET_ERROR = 6;
	static final int PMOBILE_ERROR_CRYPTO_NOT_STARTED = 7;
	static final int PMOBILE_ERROR_CRYPTO_BAD_KEY = 8;
	static final int PMOBILE_ERROR_CRYPTO_ALREADY_LOGGED = 9;
	static final int PMOBILE_ERROR_API_ERROR = 10;
	static final int PMOBILE_ERROR_BAD_DATA = 11;
	static final int PMOBILE_ERROR_IO_ERROR = 12;
	static final int PMOBILE_ERROR_FILE_EXISTS = 13;
	static final int PMOBILE_ERROR_BAD_SEQUENCE = 14;
	static final int PMOBILE_ERROR_NOT_FOUND = 15;
	static final int PMOBILE_MAX_ERROR = 511;
	static final int PMOBILE_SUCCESS = 512;

	static final int CRYPTO_ALREADY_SETUP = 2110;
	static final int CRYPTO_EXPIRED = 2124;

	/*
	 *
	 * TASK STATES
	 */
	static final int TASK_PAUSED = 20;


	/**
	 * The cases use the literal values of the PMOBILE_ERROR_* and PMOBILE_SUCCESS constants. Codes
	 * 4 (bad passphrase) and 6 (net error) resolve to localized resources, and the other matched
	 * codes return fixed English text. Codes 2, 3, 10, 13, 14 and 15 have no case and return the
	 * unknown-error text.
	 */
	public static String getErrorMessage(int statusCode){
		final MyApplication app = MyApplication.getInstance();
		// The default is set before the switch, so any unmatched code, including 0 or a negative
		// value, still yields a message.
		String messageString = app.getString(R.string.error_unknown);

		switch (statusCode){
			case 1:
				messageString = "No memory";
				break;
			case 4:
				messageString = app.getString(R.string.crypto_error_bad_passphrase);
				break;
			case 5:
				messageString = "In progress";
				break;
			case 6:
				messageString = app.getString(R.string.error_no_inet);
				break;
			case 7:
				messageString = "Crypto hasn't been started";
				break;
			case 8:
				messageString = "Bad crypto key";
				break;
			case 9:
				messageString = "Already unlocked";
				break;
			case 11:
				messageString = "Bad data";
				break;
			case 12:
				messageString = "IO Error";
				break;
			case 512:
				messageString = "Success!";
				break;
		}

		return messageString;
	}
}
