/*
 * Holds crypto status codes and turns failures into display text. getErrorMessage(Throwable) first
 * reduces the throwable to an int with getErrorCode, which reads the code from either CryptoError
 * type or from ApiException. getErrorMessage(int) then switches on that int. Some branches return
 * fixed English text and others look up a string resource through the BaseApplication singleton,
 * so the message methods need that instance to exist when they are called.
 */
package com.jallevo.constants;

import com.jallevo.BaseApplication;
import com.jallevo.base.R;
import com.jallevo.crypto.model.CryptoException;
import com.jallevo.crypto.ui.CryptoError;
import com.jallevo.networking.api.ApiException;

/**
 * Stores constants related to Crypto.
 */
public class CryptoConstants {
    public static final String CRYPTO_ROOT_FOLDER_NAME = "Crypto Folder";

    public static final int PMOBILE_ERROR_NO_MEMORY = 1;
    public static final int PMOBILE_ERROR_INIT_SSL = 2;
    public static final int PMOBILE_ERROR_STOPPED = 3;
    public static final int PMOBILE_ERROR_BAD_PASSPHRASE = 4;
    public static final int PMOBILE_ERROR_IN_PROGRESS = 5;
    public static final int PMOBILE_ERROR_NET_ERROR = 6;
    public static final int PMOBILE_ERROR_CRYPTO_NOT_STARTED = 7;
    public static final int PMOBILE_ERROR_CRYPTO_BAD_KEY = 8;
    public static final int PMOBILE_ERROR_CRYPTO_ALREADY_LOGGED = 9;
    public static final int PMOBILE_ERROR_API_ERROR = 10;
    public static final int PMOBILE_ERROR_BAD_DATA = 11;
    public static final int PMOBILE_ERROR_IO_ERROR = 12;
    public static final int PMOBILE_ERROR_FILE_EXISTS = 13;
    public static final int PMOBILE_ERROR_BAD_SEQUENCE = 14;
    public static final int PMOBILE_ERROR_NOT_FOUND = 15;
    public static final int PMOBILE_ERROR_CANCELLED = 16;
    /**
     * PMOBILE_SUCCESS (512) is the value right after this one. getErrorMessage gives it the text
     * "Success!" rather than an error text.
     */
    public static final int PMOBILE_MAX_ERROR = 511;

    public static final int PMOBILE_SUCCESS = 512;

    /**
     * These values overlap PMOBILE_ERROR_NO_MEMORY through PMOBILE_ERROR_STOPPED (1 to 3), so a
     * bare int does not show which set it belongs to.
     */
    public static final int PMOBILE_RET_OK = 1;
    public static final int PMOBILE_RET_RETRY = 2;
    public static final int PMOBILE_RET_DESTROY = 3;

    //errors
    public static final int TASK_PAUSED = 20;
    public static final int TASK_CANCELLED = 21;
    /**
     * These codes share the int space that getErrorMessage switches on; for example,
     * getErrorMessage(2124) returns the crypto_expired string resource.
     */
    public static final int CRYPTO_ALREADY_SETUP = 2110;
    public static final int CRYPTO_EXPIRED = 2124;

    /**
     * Any throwable that matches none of the checks, including null, maps to Integer.MAX_VALUE.
     * getErrorMessage turns that value into the generic unknown-error text.
     */
    public static int getErrorCode(Throwable e) {
        // The two CryptoError checks name different types that share a simple name, which is why
        // the second one is fully qualified. The first match wins.
        if (e instanceof CryptoError) {
            return ((CryptoError) e).getErrorCode();
        }
        if (e instanceof com.jallevo.crypto.CryptoError) {
            return ((com.jallevo.crypto.CryptoError) e).getErrorCode();
        }
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            return apiException.getErrorCode();
        }
        return Integer.MAX_VALUE;
    }

    public static String getErrorMessage(Throwable error) {
        return getErrorMessage(getErrorCode(error));
    }

    public static String getErrorMessage(int errorCode) {
        String errorMessage;
        // The instance is fetched before the switch, even for branches that return fixed text.
        BaseApplication baseApplication = BaseApplication.getInstance();
        switch (errorCode) {
            case PMOBILE_ERROR_BAD_DATA:
                errorMessage = "Bad data";
                break;

            case PMOBILE_ERROR_BAD_PASSPHRASE:
                errorMessage = baseApplication.getString(R.string.crypto_error_bad_passphrase);
                break;

            case PMOBILE_ERROR_NET_ERROR:
                errorMessage = baseApplication.getString(R.string.error_no_inet);
                break;

            case PMOBILE_ERROR_CRYPTO_ALREADY_LOGGED:
                errorMessage = "Already unlocked";
                break;

            case PMOBILE_ERROR_CRYPTO_BAD_KEY:
                errorMessage = "Bad crypto key";
                break;

            case PMOBILE_ERROR_CRYPTO_NOT_STARTED:
                errorMessage = "Crypto hasn't been started";
                break;

            case PMOBILE_ERROR_IO_ERROR:
                errorMessage = "IO Error";
                break;

            case PMOBILE_ERROR_IN_PROGRESS:
                errorMessage = "In progress";
                break;

            case PMOBILE_ERROR_NO_MEMORY:
                errorMessage = "No memory";
                break;

            case PMOBILE_ERROR_CANCELLED:
                errorMessage = "Cancelled by user";
                break;

            case CRYPTO_ALREADY_SETUP:
                errorMessage = baseApplication.getString(R.string.crypto_already_setup);
                break;

            case CRYPTO_EXPIRED:
                errorMessage = baseApplication.getString(R.string.crypto_expired);
                break;

            case PMOBILE_SUCCESS:
                errorMessage = "Success!";
                break;

            // Any code without a case lands here and gets the generic unknown-error string.
            // Examples are PMOBILE_ERROR_INIT_SSL (2), PMOBILE_ERROR_NOT_FOUND (15) and the
            // Integer.MAX_VALUE from getErrorCode.
            default:
                errorMessage = baseApplication.getString(R.string.error_unknown);
                break;
        }
        return errorMessage;
    }

    /**
     * The class offers only static members, and the private constructor keeps it from being
     * instantiated.
     */
    private CryptoConstants() {
    }
}
