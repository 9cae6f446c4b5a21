package com.jallevo.abstraction.networking.tasks.stopsharerequests.declinerequest;

import com.jallevo.abstraction.networking.tasks.stopsharerequests.PCStopShareSetup;

/**
 * Declines a pending incoming share request ("declineshare", keyed by the share request id); with
 * block set, the sender is also blocked from sharing again.
 */
public class PCDeclineShareSetup extends PCStopShareSetup {

    public PCDeclineShareSetup(long shareRequestId, boolean block) {
        addParam("sharerequestid", shareRequestId);
        if (block) {
            addParam("block", 1);
        }
        addParam("timeformat", "timestamp");
    }

    @Override
    protected String getCommand() {
        return "declineshare";
    }
}
