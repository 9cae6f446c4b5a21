/*
 * Response carrying the notification option list read under the types key; options() hands it back
 * typed as List<NotificationOption>.
 */
package com.jallevo.notifications.api;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;
import com.jallevo.notifications.NotificationOption;

import java.util.List;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public final class NotificationOptionsResponse extends ApiResponse {

    @ParameterValue("types")
    private List<? extends NotificationOption> options;

    private NotificationOptionsResponse() {
    }

    public NotificationOptionsResponse(long aLong, String aString, List<? extends NotificationOption> options) {
        super(aLong, aString);
        this.options = options;
    }

    public final List<NotificationOption> options() {
        // The unchecked cast returns the same list object, not a copy, only viewed with the wider
        // element type.
        return (List<NotificationOption>) options;
    }
}
