package com.jallevo.networking.client;

import com.jallevo.networking.protocol.ProtocolWriter;

import java.io.IOException;

/**
 * Writes parameters of its own into every request the client sends.
 */
public interface RequestInterceptor {

    void intercept(Request request, ProtocolWriter writer) throws IOException;
}
