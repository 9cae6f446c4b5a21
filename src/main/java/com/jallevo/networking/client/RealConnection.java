/*
 * Opens a TLS connection to an endpoint and offers it as a buffered Okio source and sink, plus
 * plain streams over those same buffers. open connects a plain socket, layers TLS on it, runs the
 * handshake and an optional hostname check, and only then builds the connection; a failure closes
 * whatever socket was made. Read timeouts are kept on the socket, while write timeouts live on the
 * sink's Okio timeout. markIdle, idleMillis and isHealthy let a caller that keeps connections
 * judge whether one can be reused.
 */
package com.jallevo.networking.client;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * A TLS socket to an endpoint. Reads time out through the socket's timeout, writes through the
 * sink's.
 */
class RealConnection implements Connection {

    private final Endpoint endpoint;
    private final Socket socket;
    private final BufferedSource source;
    private final BufferedSink sink;
    private long idleSince;

    private RealConnection(Endpoint endpoint, Socket socket) throws IOException {
        this.endpoint = endpoint;
        this.socket = socket;
        // inputStream() reads through this same buffer, so bytes buffered by one reader are not
        // lost to the other.
        this.source = Okio.buffer(Okio.source(socket.getInputStream()));
        // Okio's socket sink closes the socket when a write outlasts the sink's timeout, which is
        // how writeTimeout takes effect.
        this.sink = Okio.buffer(Okio.sink(socket));
    }

    static RealConnection open(Endpoint endpoint, SSLSocketFactory sslSocketFactory,
                               HostnameVerifier hostnameVerifier, int connectTimeoutMillis) throws IOException {
        Socket rawSocket = new Socket();
        SSLSocket socket = null;
        try {
            rawSocket.connect(new InetSocketAddress(endpoint.host(), endpoint.port()), connectTimeoutMillis);
            // The last argument makes closing the TLS socket also close rawSocket, so the failure
            // path needs to close only one of them.
            socket = (SSLSocket) sslSocketFactory.createSocket(rawSocket, endpoint.host(), endpoint.port(), true);
            // The connect timeout also bounds each handshake read, and stays the read timeout
            // until readTimeout is called.
            socket.setSoTimeout(connectTimeoutMillis);
            socket.startHandshake();
            // A null verifier skips the hostname check, leaving the handshake alone to judge the
            // peer.
            if (hostnameVerifier != null && !hostnameVerifier.verify(endpoint.host(), socket.getSession())) {
                throw new SSLPeerUnverifiedException("Hostname " + endpoint.host() + " not verified.");
            }
            return new RealConnection(endpoint, socket);
        } catch (IOException | RuntimeException e) {
            // Before the TLS socket exists, the plain socket is the only thing to close; the
            // exception is rethrown unchanged.
            closeQuietly(socket != null ? socket : rawSocket);
            throw e;
        }
    }

    @Override
    public Endpoint endpoint() {
        return endpoint;
    }

    @Override
    public BufferedSource source() {
        return source;
    }

    @Override
    public BufferedSink sink() {
        return sink;
    }

    @Override
    public InputStream inputStream() {
        return source.inputStream();
    }

    @Override
    public OutputStream outputStream() {
        return sink.outputStream();
    }

    @Override
    public void readTimeout(long readTimeout, TimeUnit unit) throws IOException {
        // Socket takes milliseconds as an int; 0 means reads wait without limit.
        socket.setSoTimeout((int) unit.toMillis(readTimeout));
    }

    @Override
    public int readTimeout() {
        try {
            return socket.getSoTimeout();
        } catch (IOException e) {
            // getSoTimeout throws once the socket is closed, and the caller then sees NO_TIMEOUT
            // instead.
            return NO_TIMEOUT;
        }
    }

    @Override
    public void writeTimeout(long writeTimeout, TimeUnit unit) {
        sink.timeout().timeout(writeTimeout, unit);
    }

    @Override
    public int writeTimeout() {
        // Okio keeps nanoseconds, 0 meaning none; e.g. 2_500_000 ns truncates to 2 ms.
        return (int) TimeUnit.NANOSECONDS.toMillis(sink.timeout().timeoutNanos());
    }

    void markIdle() {
        idleSince = System.nanoTime();
    }

    long idleMillis() {
        // Meaningful only after markIdle; before it, idleSince is 0.
        return TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - idleSince);
    }

    /**
     * False once the socket is closed or shut down; with a deep check, also once the peer has
     * closed its side or sent bytes nobody asked for.
     */
    boolean isHealthy(boolean deepCheck) {
        if (socket.isClosed() || socket.isInputShutdown() || socket.isOutputShutdown()) {
            return false;
        }
        if (!deepCheck) {
            return true;
        }
        try {
            int timeout = socket.getSoTimeout();
            try {
                // A 1 ms read timeout turns the read below into a brief poll.
                socket.setSoTimeout(1);
                // Either result means the peer closed its side or sent bytes nobody asked for.
                source.request(1);
                return false;
            } finally {
                // The caller's read timeout is put back whether the poll read a byte, hit end of
                // stream or timed out.
                socket.setSoTimeout(timeout);
            }
        } catch (InterruptedIOException e) {
            // Nothing arrived in time: the connection is open and quiet.
            return true;
        } catch (IOException e) {
            // Any other I/O failure counts as unhealthy.
            return false;
        }
    }

    @Override
    public void close() {
        closeQuietly(socket);
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
