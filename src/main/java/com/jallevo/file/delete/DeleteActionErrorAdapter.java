/*
 * Maps API errors from a delete to a yes/no result for a DeleteActionView: the FILE_NOT_FOUND and
 * ACCESS_DENIED codes return true without touching the view, and every other code returns false.
 */
package com.jallevo.file.delete;

import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.ApiExceptionErrorAdapter;

import java.util.Map;

public final class DeleteActionErrorAdapter extends ApiExceptionErrorAdapter<DeleteActionView> {

    @Override
    public boolean onHandleApiError(DeleteActionView view, ApiException error, Map<String, ?> args) {
        switch (error.getErrorCode()) {
            case DeleteActionView.FILE_NOT_FOUND:
            case DeleteActionView.ACCESS_DENIED:
                return true;
        }
        return false;
    }
}
