package com.jallevo.networking.client;

import java.io.IOException;

/**
 * Several requests, sent over one connection through the interactor that start returns.
 */
public interface MultiCall {

    Interactor start() throws IOException;
}
