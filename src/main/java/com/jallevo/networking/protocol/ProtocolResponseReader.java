/*
 * Extends ProtocolReader with response framing and raw data output to a stream or sink, plus a
 * peeking reader. The constants name an unknown size and two scopes.
 */
package com.jallevo.networking.protocol;

import java.io.IOException;
import java.io.OutputStream;

import okio.BufferedSink;

public interface ProtocolResponseReader extends ProtocolReader {
   int UNKNOWN_SIZE = -1;
   int SCOPE_DATA = 1;
   int SCOPE_RESPONSE = 2;

   long beginResponse() throws IOException;

   long dataContentLength();

   void readData(OutputStream output) throws IOException;

   void readData(BufferedSink sink) throws IOException;

   boolean endResponse() throws IOException;

   ProtocolResponseReader newPeekingReader();
}
