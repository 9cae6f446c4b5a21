/*
 * Opens sockets to API endpoints on port 443 using a configurable SocketFactory, EndpointProvider
 * and read timeout. Instances are built through Builder: create() starts a fresh configuration,
 * and newBuilder() copies an existing one so that parts of it can be changed.
 * createSocketWithBestEndpoint asks the provider for the current best endpoint and passes it to
 * createSocketWithEndpoint.
 */
package com.jallevo.library.networking;

import com.jallevo.library.networking.proxy.EndpointProvider;
import com.jallevo.utils.IOUtils;

import java.io.IOException;
import java.net.Socket;

import javax.net.SocketFactory;

public class PCSocketFactory {

    private static final int API_SSL_PORT = 443;

    public static Builder create(){
        return new Builder();
    }

    private SocketFactory socketFactory;
    private EndpointProvider endpointProvider;
    /**
     * Passed to setSoTimeout in milliseconds; the builder default of 0 means reads never time out.
     */
    private int readTimeout;

    private PCSocketFactory(Builder builder) {
        this.socketFactory = builder.socketFactory;
        this.endpointProvider = builder.endpointProvider;
        this.readTimeout = builder.readTimeout;
    }

    public Socket createSocketWithBestEndpoint() throws IOException {
        String endpoint = endpointProvider.getCurrentBestEndpoint();
        return createSocketWithEndpoint(endpoint);
    }

    public Socket createSocketWithEndpoint(String endpoint) throws IOException {
        // The flag is set only after the timeout is applied. If setSoTimeout throws, the finally
        // block closes the half-configured socket. On success the open socket passes to the
        // caller, who must close it.
        boolean cleanup = false;
        Socket socket  = null;
        try {
            socket = socketFactory.createSocket(endpoint, API_SSL_PORT);
            socket.setSoTimeout(readTimeout);
            cleanup = true;
            return socket;
        } finally {
            if(!cleanup){
                IOUtils.closeQuietly(socket);
            }
        }
    }

    public EndpointProvider getEndpointProvider() {
        return endpointProvider;
    }

    public Builder newBuilder(){
        return new Builder(this);
    }

    public static class Builder {
        private SocketFactory socketFactory;
        private EndpointProvider endpointProvider;
        /**
         * Unset fields stay null or 0; a null socketFactory or endpointProvider fails only when a
         * socket is requested.
         */
        private int readTimeout;

        private Builder() {
        }
        private Builder(PCSocketFactory ref) {
            this.socketFactory = ref.socketFactory;
            this.endpointProvider = ref.endpointProvider;
            this.readTimeout = ref.readTimeout;
        }


        public Builder setSocketFactory(SocketFactory socketFactory) {
            this.socketFactory = socketFactory;
            return this;
        }

        public Builder setEndpointProvider(EndpointProvider endpointProvider) {
            this.endpointProvider = endpointProvider;
            return this;
        }

        public Builder setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public PCSocketFactory create(){
            return new PCSocketFactory(this);
        }
    }
}
