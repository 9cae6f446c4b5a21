/*
 * Identifies a server by host and port, checked on construction. It serves as the key when the
 * pool matches connections, so equals and hashCode use exactly those two values.
 */
package com.jallevo.networking.client;

/**
 * A host and port the binary API is reached at. Two endpoints are equal when both match.
 */
public class Endpoint {

    public static final Endpoint DEFAULT = new Endpoint("binapi.storage.example", 443);

    private final String host;
    private final int port;

    public Endpoint(String host, int port) {
        if (host == null) {
            throw new IllegalArgumentException("Host argument cannot be null.");
        }
        // Accepts ports 1 to 65535; 0 and negative values are refused.
        if (port <= 0 || port > 65535) {
            throw new IllegalArgumentException("Invalid port " + port + ".");
        }
        this.host = host;
        this.port = port;
    }

    public String host() {
        return host;
    }

    public int port() {
        return port;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Endpoint)) return false;
        Endpoint endpoint = (Endpoint) o;
        // Hosts compare case-sensitively, so "Example" and "example" make different endpoints.
        return port == endpoint.port && host.equals(endpoint.host);
    }

    @Override
    public int hashCode() {
        // Derived from the same two fields as equals, so equal endpoints hash alike.
        return 31 * host.hashCode() + port;
    }

    @Override
    public String toString() {
        return host + ":" + port;
    }
}
