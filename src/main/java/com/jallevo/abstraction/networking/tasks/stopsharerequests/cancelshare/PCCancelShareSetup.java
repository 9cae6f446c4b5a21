package com.jallevo.abstraction.networking.tasks.stopsharerequests.cancelshare;

import com.jallevo.abstraction.networking.tasks.stopsharerequests.PCStopShareSetup;

/**
 * Withdraws a pending outgoing share request ("cancelsharerequest", keyed by the share request id).
 */
public class PCCancelShareSetup extends PCStopShareSetup {

    public PCCancelShareSetup(long shareRequestId) {
        addParam("sharerequestid", shareRequestId);
        addParam("timeformat", "timestamp");
    }

    @Override
    protected String getCommand() {
        return "cancelsharerequest";
    }
}
