package com.jallevo.abstraction.networking.tasks.stopsharerequests.removeshare;

import com.jallevo.abstraction.networking.tasks.stopsharerequests.PCStopShareSetup;

/**
 * Stops an accepted regular share ("removeshare", keyed by the share id).
 */
public class PCRemoveShareSetup extends PCStopShareSetup {

    public PCRemoveShareSetup(long shareId) {
        addParam("shareid", shareId);
        addParam("timeformat", "timestamp");
    }

    @Override
    protected String getCommand() {
        return "removeshare";
    }
}
