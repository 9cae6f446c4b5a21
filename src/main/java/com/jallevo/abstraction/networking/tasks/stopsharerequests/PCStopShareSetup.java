package com.jallevo.abstraction.networking.tasks.stopsharerequests;

import com.jallevo.networking.BaseSetup;
import com.jallevo.networking.parser.PCAllDiffBinaryParser;

/**
 * Common base for requests that end a share, with the request details left to subclasses. The
 * reply becomes true on success, or false after the parser handles the error.
 */
public abstract class PCStopShareSetup extends BaseSetup<Boolean> {

    public Boolean doStopShareQuery() throws IllegalArgumentException {
        return doQuery();
    }

    @Override
    public Boolean parseResponse(Object response) {
        PCAllDiffBinaryParser parser = new PCAllDiffBinaryParser(response);
        if (!parser.isQuerySuccesfull()) {
            parser.handleError();
            return false;
        } else {
            return true;
        }
    }
}
