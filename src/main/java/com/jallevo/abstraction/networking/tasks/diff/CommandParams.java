/*
 * Collects named request parameters for a diff or notification command in one map, and each setter
 * writes a single key. getAsMap returns that same map, so setters called after it still change
 * what the caller holds.
 */
package com.jallevo.abstraction.networking.tasks.diff;

import java.util.HashMap;

public class CommandParams {
    private HashMap<String, Object> params;

    public CommandParams () {
        params = new HashMap<String, Object>();
    }

    public void setToken(String token) {
        params.put("auth", token);
    }

    /**
     * Subscribes to both diff and notification events with one fixed value.
     */
    public void setSubscribeFor() {
        params.put("subscribefor", "diff,notifications");
    }

    public void setDiffID(long id) {
        params.put("diffid", id);
    }

    public void setNotificationID(long id) {
        params.put("notificationid", id);
    }

    /**
     * Only true adds the key: false leaves any earlier "timeformat" in place, and a null argument
     * throws NullPointerException on unboxing.
     */
    public void setTimeStamp(Boolean unixTimestamp) {
        if(unixTimestamp) {
            params.put("timeformat", "timestamp");
        }
    }

    public void setIconFormat(String format) {
        params.put("iconformat", format);
    }

    public void setDiffLimit(int limit) {
        params.put("difflimit", limit);
    }

    public void setThumbSize(String size) {
        params.put("notificationthumbsize", size);
    }

    /**
     * Returns the internal map itself, not a copy.
     */
    public HashMap<String, Object> getAsMap() {
        return params;
    }
}
