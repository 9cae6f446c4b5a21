/*
 * Returns true for API error codes 2003 and 2009, which DeleteActionView names access denied and
 * file not found. Every other code returns false.
 */
package com.jallevo.ui.menuactions.delete;

import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.ApiExceptionErrorAdapter;

import java.util.Map;

public final class DeleteActionErrorAdapter extends ApiExceptionErrorAdapter<DeleteActionView> {
    public static final int $stable = ApiExceptionErrorAdapter.$stable;

    @Override
    public boolean onHandleApiError(DeleteActionView view, ApiException error, Map<String, ?> params) {
        int errorCode = error.getErrorCode();
        return errorCode == 2003 || errorCode == 2009;
    }
}
