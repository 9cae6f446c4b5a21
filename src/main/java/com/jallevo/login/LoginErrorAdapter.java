/*
 * Turns login failures into the view's login error codes. An AccountMismatchException becomes 2001
 * and other non-API errors fall through to the base class. API errors are remapped by
 * onHandleApiError, and unknown API codes return false.
 */
package com.jallevo.login;

import com.jallevo.account.AccountMismatchException;
import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.ApiExceptionErrorAdapter;

import java.util.Map;

public final class LoginErrorAdapter<T extends LoginView> extends ApiExceptionErrorAdapter<T> {

    @Override
    public boolean onHandleGeneralError(T view, Throwable error, Map<String, ?> args) {
        if(error instanceof AccountMismatchException) {
            view.displayError(2001, args);
            return true;
        } else {
            return super.onHandleGeneralError(view, error, args);
        }
    }

    // Maps API error codes to the view's login error codes
    @Override
    public boolean onHandleApiError(T view, ApiException error, Map<String, ?> args) {
        switch(error.getErrorCode()) {
            case 2000:
                view.displayError(2000, args);
                return true;
            // Only 2000 keeps its number. API 2229 shows as 2003, 2297 as 2002 and 2330 as 2004,
            // so the view works with the consecutive codes 2000 to 2004.
            case 2229:
                view.displayError(2003, args);
                return true;
            case 2297:
                view.displayError(2002, args);
                return true;
            case 2330:
                view.displayError(2004, args);
                return true;
            default:
                return false;
        }
    }
}
