/*
 * An API exception for trash operations that also carries the items the server listed as failed,
 * built directly from a raw response map.
 */
package com.jallevo.networking.task.trash;

import com.jallevo.model.PCFile;
import com.jallevo.networking.api.ApiException;

import java.util.List;
import java.util.Map;

public class TrashApiException extends ApiException {

    public final List<PCFile> failedItems;

    /**
     * The superclass takes the code before the message, the reverse of this constructor's order.
     */
    TrashApiException(String error, int code, List<PCFile> failedItems) {
        super(code, error);
        this.failedItems = failedItems;
    }

    static TrashApiException fromBinapiResponse(Map<String, Object> response, TrashFolderBinaryParser parser) throws NoSuchFieldException {
        // Requires "result" to be a boxed Long; a missing key throws NullPointerException on
        // unboxing, and the long value is narrowed to int.
        String message = (String) response.get("error");
        int apiError = (int) ((long) response.get("result"));
        List<PCFile> failedItems = parser.parseFailedItems();
        return new TrashApiException(message, apiError, failedItems);
    }
}
