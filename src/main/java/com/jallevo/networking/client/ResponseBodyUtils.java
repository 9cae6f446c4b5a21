package com.jallevo.networking.client;

import com.jallevo.networking.protocol.ProtocolReader;

import java.io.IOException;

class ResponseBodyUtils {

    public ResponseBodyUtils() {
    }

    /**
     * Throws unless nothing has been read yet. Call this before code that expects the whole
     * response.
     */
    public static void checkNotAlreadyRead(ResponseBody body) {
        // Scope 2 is the response's top level, before any value has been read.
        if(body.reader().currentScope() != 2) {
            throw new IllegalStateException("Response has already been partially read.");
        }
    }

    /**
     * Drains what is left in the current scope, then closes one enclosing array or object. At top
     * level only the skipping runs.
     */
    public static void skipRemainingValues(ResponseBody body) throws IOException{
        ProtocolReader reader = body.reader();

        while(reader.hasNext()) {
            reader.skipValue();
        }

        // Close the enclosing array (scope 20) or object (scope 10), if any.
        switch(reader.currentScope()) {
            case 20:
                reader.endArray();
                break;
            case 10:
                reader.endObject();
                break;
        }
    }

}
