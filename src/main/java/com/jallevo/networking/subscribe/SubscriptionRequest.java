/*
 * Holds the parameters of one subscription call, each field sent under the name in its
 * ParameterValue annotation. The constructor copies the last-seen ids and the timeout. A single
 * size sets both the diff and exif limits, and the exif filter is fixed to all.
 */
package com.jallevo.networking.subscribe;

import com.jallevo.networking.serialization.ParameterValue;

public class SubscriptionRequest {

    @ParameterValue("subscribefor")
    private final String subscribeFor;

    @ParameterValue("exiffilter")
    private final String exifFilter = "all";

    @ParameterValue("exiflimit")
    private int exifLimit;

    @ParameterValue("exifid")
    private long lastExifId;

    @ParameterValue("difflimit")
    private int diffLimit;

    @ParameterValue("diffid")
    private long lastDiffId;

    @ParameterValue("clientdataid")
    private long lastClientDataId;

    @ParameterValue("notificationid")
    private long lastNotificationId;

    @ParameterValue("timeout")
    private long timeoutSeconds;

    public SubscriptionRequest(String subscribeFor,
                        long lastDiffId,
                        long lastNotificationId,
                        long lastClientDataId,
                        long lastExifId,
                        long timeoutSeconds,
                        int size) {

        this.subscribeFor = subscribeFor;
        this.lastDiffId = lastDiffId;
        this.lastNotificationId = lastNotificationId;
        this.lastClientDataId = lastClientDataId;
        this.lastExifId = lastExifId;
        this.timeoutSeconds = timeoutSeconds;
        // One size caps both kinds of entry per response; for example, size 500 sets difflimit and
        // exiflimit to 500.
        this.diffLimit = size;
        this.exifLimit = size;
    }
}
