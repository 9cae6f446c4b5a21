package com.jallevo.networking.client;

import com.jallevo.networking.protocol.BytesReader;

import java.io.IOException;

import okio.BufferedSource;

class SelfEndingBytesReader extends BytesReader {

    public SelfEndingBytesReader(BufferedSource source) {
        super(source);
    }

    /**
     * Ends the response when the outermost object closes. Closing a nested object leaves it open.
     */
    @Override
    public void endObject() throws IOException {
        super.endObject();
        // Back at the response's top level (scope 2): the response is complete.
        if(currentScope() == 2) {
            endResponse();
        }
    }
}
