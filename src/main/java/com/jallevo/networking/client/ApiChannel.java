package com.jallevo.networking.client;

import com.jallevo.networking.protocol.ProtocolRequestWriter;
import com.jallevo.networking.protocol.ProtocolResponseReader;

import java.io.Closeable;

/**
 * A connection of its own, for writing requests and reading responses directly.
 */
public interface ApiChannel extends Closeable {

    Endpoint endpoint();

    ProtocolRequestWriter writer();

    ProtocolResponseReader reader();

    @Override
    void close();
}
