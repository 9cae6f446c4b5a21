/*
 * Holds the client's configuration, fixed by its Builder, and turns requests into traffic over
 * pooled connections. A call takes or opens a connection, writes its request and reads the
 * response header, then hands the connection to the response body, which returns it to the pool on
 * close only if everything was read. An interactor writes requests in batches over one connection
 * and reads their responses in order, and a channel exposes the raw writer and reader. Every
 * request is written the same way: the method name, then the interceptors' parameters, then the
 * request body. Failures while connecting, writing requests or starting to read a response are
 * reported to the endpoint provider before they are rethrown.
 */
package com.jallevo.networking.client;

import com.jallevo.networking.protocol.BytesReader;
import com.jallevo.networking.protocol.BytesWriter;
import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolRequestWriter;
import com.jallevo.networking.protocol.ProtocolResponseReader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * Sends requests to the binary API over pooled TLS connections. Calls and interactors take a
 * connection for their endpoint from the pool, or open one, and give it back once their responses
 * are fully read; a channel keeps its connection until it is closed.
 */
public class PCloudAPIClient {

    /**
     * Default for each of the connect, read and write timeouts: 30 seconds.
     */
    private static final int DEFAULT_TIMEOUT_MILLIS = 30_000;
    /**
     * The default health-check strategy checks only connections idle at least this long.
     */
    private static final long DEFAULT_HEALTH_CHECK_IDLE_MILLIS = 10_000;

    private final int connectTimeoutMillis;
    private final int readTimeoutMillis;
    private final int writeTimeoutMillis;
    private final ConnectionPool connectionPool;
    private final EndpointProvider endpointProvider;
    private final HostnameVerifier hostnameVerifier;
    /**
     * Always the platform's default factory; the builder offers no way to set it.
     */
    private final SSLSocketFactory sslSocketFactory;
    private final ExecutorService callExecutor;
    private final List<RequestInterceptor> interceptors;
    private final ConnectionHealthCheckStrategy connectionHealthCheckStrategy;

    private PCloudAPIClient(Builder builder) {
        this.connectTimeoutMillis = builder.connectTimeoutMillis;
        this.readTimeoutMillis = builder.readTimeoutMillis;
        this.writeTimeoutMillis = builder.writeTimeoutMillis;
        // Default pool: up to 5 idle connections, each kept 60 seconds.
        this.connectionPool = builder.connectionPool != null ?
                builder.connectionPool : new ConnectionPool(5, 60, TimeUnit.SECONDS);
        // The default provider always answers Endpoint.DEFAULT and ignores reported errors.
        this.endpointProvider = builder.endpointProvider != null ?
                builder.endpointProvider : new DefaultEndpointProvider();
        this.hostnameVerifier = builder.hostnameVerifier;
        this.sslSocketFactory = (SSLSocketFactory) SSLSocketFactory.getDefault();
        // Runs the work of enqueued calls.
        this.callExecutor = builder.callExecutor != null ?
                builder.callExecutor : Executors.newCachedThreadPool();
        // Copied so changing the builder after create does not affect this client.
        this.interceptors = new ArrayList<>(builder.interceptors);
        // For example, a connection idle 4 s is reused without a check, while one idle 12 s is
        // checked first.
        this.connectionHealthCheckStrategy = builder.connectionHealthCheckStrategy != null ?
                builder.connectionHealthCheckStrategy :
                idleMillis -> idleMillis >= DEFAULT_HEALTH_CHECK_IDLE_MILLIS;
    }

    public static Builder newClient() {
        return new Builder();
    }

    /**
     * The new builder copies the settings by reference, so clients built from it share this pool,
     * provider and executor.
     */
    public Builder newBuilder() {
        return new Builder(this);
    }

    public ConnectionPool connectionPool() {
        return connectionPool;
    }

    public EndpointProvider endpointProvider() {
        return endpointProvider;
    }

    /**
     * Nothing is sent until the returned call is executed or enqueued.
     */
    public Call newCall(Request request) {
        if (request == null) {
            throw new IllegalArgumentException("Request cannot be null.");
        }
        return new RealCall(request);
    }

    public MultiCall newCall(Collection<Request> requests) {
        if (requests == null || requests.isEmpty()) {
            throw new IllegalArgumentException("Requests cannot be null or empty.");
        }
        // Copied so later changes to the caller's collection do not alter the requests.
        final List<Request> requestList = new ArrayList<>(requests);
        // Each start opens a new interactor with its own connection over the same copied list.
        return () -> new RealInteractor(requestList);
    }

    public ApiChannel newChannel() throws IOException {
        // The provider is asked on every new channel, so channels may go to different endpoints.
        return newChannel(endpointProvider.endpoint());
    }

    public ApiChannel newChannel(Endpoint endpoint) throws IOException {
        // The channel keeps this connection until it is closed, and then closes it rather than
        // recycling it.
        return new RealApiChannel(obtainConnection(endpoint));
    }

    private RealConnection obtainConnection(Endpoint endpoint) throws IOException {
        // A pooled connection is preferred; a new one is opened only when the pool has no usable
        // one for the endpoint.
        RealConnection connection = connectionPool.get(endpoint, connectionHealthCheckStrategy);
        if (connection == null) {
            try {
                connection = RealConnection.open(endpoint, sslSocketFactory, hostnameVerifier, connectTimeoutMillis);
            } catch (IOException e) {
                // Only a failure to open a new connection is reported as a connection error.
                endpointProvider.endpointConnectionError(endpoint, e);
                throw e;
            }
        }
        // Applied to pooled and new connections alike, so this client's timeouts hold even on a
        // connection last used under other settings.
        connection.readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS);
        connection.writeTimeout(writeTimeoutMillis, TimeUnit.MILLISECONDS);
        return connection;
    }

    private Endpoint endpointOf(Request request) {
        // A request's own endpoint overrides the provider's.
        return request.endpoint() != null ? request.endpoint() : endpointProvider.endpoint();
    }

    private void writeRequest(ProtocolRequestWriter writer, Request request) throws IOException {
        // Interceptors write after the method name and before the body, in the order they were
        // added, for every request.
        writer.beginRequest().writeMethodName(request.methodName());
        for (RequestInterceptor interceptor : interceptors) {
            interceptor.intercept(request, writer);
        }
        request.body().writeTo(writer);
        writer.endRequest();
    }

    public static class Builder {
        private int connectTimeoutMillis = DEFAULT_TIMEOUT_MILLIS;
        private int readTimeoutMillis = DEFAULT_TIMEOUT_MILLIS;
        private int writeTimeoutMillis = DEFAULT_TIMEOUT_MILLIS;
        private ConnectionPool connectionPool;
        private EndpointProvider endpointProvider;
        private HostnameVerifier hostnameVerifier;
        private ExecutorService callExecutor;
        private final List<RequestInterceptor> interceptors = new ArrayList<>();
        private ConnectionHealthCheckStrategy connectionHealthCheckStrategy;

        Builder() {
        }

        /**
         * Copies every setting from an existing client, keeping its pool, provider, executor and
         * health-check strategy instances.
         */
        Builder(PCloudAPIClient client) {
            this.connectTimeoutMillis = client.connectTimeoutMillis;
            this.readTimeoutMillis = client.readTimeoutMillis;
            this.writeTimeoutMillis = client.writeTimeoutMillis;
            this.connectionPool = client.connectionPool;
            this.endpointProvider = client.endpointProvider;
            this.hostnameVerifier = client.hostnameVerifier;
            this.callExecutor = client.callExecutor;
            this.interceptors.addAll(client.interceptors);
            this.connectionHealthCheckStrategy = client.connectionHealthCheckStrategy;
        }

        /**
         * Timeouts are stored as whole milliseconds, so sub-millisecond values truncate; 500
         * microseconds, for example, becomes 0.
         */
        public Builder connectTimeout(int timeout, TimeUnit unit) {
            this.connectTimeoutMillis = toMillis(timeout, unit);
            return this;
        }

        public Builder readTimeout(int timeout, TimeUnit unit) {
            this.readTimeoutMillis = toMillis(timeout, unit);
            return this;
        }

        public Builder writeTimeout(int timeout, TimeUnit unit) {
            this.writeTimeoutMillis = toMillis(timeout, unit);
            return this;
        }

        public Builder connectionPool(ConnectionPool connectionPool) {
            this.connectionPool = connectionPool;
            return this;
        }

        public Builder endpointProvider(EndpointProvider endpointProvider) {
            this.endpointProvider = endpointProvider;
            return this;
        }

        public Builder hostnameVerifier(HostnameVerifier hostnameVerifier) {
            this.hostnameVerifier = hostnameVerifier;
            return this;
        }

        public Builder callExecutor(ExecutorService callExecutor) {
            this.callExecutor = callExecutor;
            return this;
        }

        public Builder addInterceptor(RequestInterceptor interceptor) {
            if (interceptor == null) {
                throw new IllegalArgumentException("Interceptor cannot be null.");
            }
            // Interceptors run in the order they are added.
            this.interceptors.add(interceptor);
            return this;
        }

        /**
         * Null restores the default strategy at create.
         */
        public Builder connectionHealthCheckStrategy(ConnectionHealthCheckStrategy strategy) {
            this.connectionHealthCheckStrategy = strategy;
            return this;
        }

        /**
         * Each create builds a new client; with no pool or executor set, each client gets its own
         * new default ones.
         */
        public PCloudAPIClient create() {
            return new PCloudAPIClient(this);
        }

        /**
         * Negative values are refused and large values are capped: 30 days is 2592000000 ms, above
         * Integer.MAX_VALUE, so 2147483647 is stored.
         */
        private static int toMillis(long timeout, TimeUnit unit) {
            if (timeout < 0) {
                throw new IllegalArgumentException("Timeout cannot be negative.");
            }
            return (int) Math.min(Integer.MAX_VALUE, unit.toMillis(timeout));
        }
    }

    /**
     * Fallback used when no provider is set: always the default endpoint, with every error
     * ignored.
     */
    private static final class DefaultEndpointProvider implements EndpointProvider {
        @Override
        public Endpoint endpoint() {
            return Endpoint.DEFAULT;
        }

        @Override
        public void endpointConnectionError(Endpoint endpoint, IOException error) {
        }

        @Override
        public void endpointReadError(Endpoint endpoint, IOException error) {
        }

        @Override
        public void endpointWriteError(Endpoint endpoint, IOException error) {
        }
    }

    /**
     * Runs one request on a connection of its own. The fields are volatile because cancel may run
     * on another thread while execute blocks.
     */
    private final class RealCall implements Call {
        private final Request request;
        private volatile boolean executed;
        private volatile boolean cancelled;
        private volatile RealConnection connection;
        private volatile Future<?> future;

        RealCall(Request request) {
            this.request = request;
        }

        @Override
        public Response execute() throws IOException {
            // The check and the set happen together under the lock, so of two threads only one
            // executes and the other gets IllegalStateException.
            synchronized (this) {
                if (executed) {
                    throw new IllegalStateException("The call has already been executed.");
                }
                executed = true;
            }
            // A call cancelled before it started fails without touching the pool.
            if (cancelled) {
                throw new IOException("Cancelled.");
            }
            Endpoint endpoint = endpointOf(request);
            RealConnection connection = obtainConnection(endpoint);
            // Published so that cancel can close the connection while the request is in flight.
            this.connection = connection;
            try {
                // Checked again because a cancel that ran during obtainConnection found no
                // connection to close.
                if (cancelled) {
                    throw new IOException("Cancelled.");
                }
                BytesWriter writer = new BytesWriter(connection.sink());
                try {
                    writeRequest(writer, request);
                    writer.flush();
                } catch (IOException e) {
                    // Write failures are reported here, and then the outer catch closes the
                    // connection.
                    endpointProvider.endpointWriteError(endpoint, e);
                    throw e;
                }
                ResponseBody body;
                try {
                    // Creating the body reads the response header, so a failure to read the header
                    // surfaces here.
                    body = new RealResponseBody(connection, true);
                } catch (IOException e) {
                    endpointProvider.endpointReadError(endpoint, e);
                    throw e;
                }
                // On success the response body owns the connection and decides on close whether to
                // recycle it.
                return new Response(request, body);
            } catch (IOException | RuntimeException e) {
                connection.close();
                throw e;
            } finally {
                // Cleared on every path, so a cancel after execute returned does not close the
                // connection now owned by the response.
                this.connection = null;
            }
        }

        @Override
        public void enqueue(final Callback callback) {
            // The work runs on the executor, where execute still enforces the run-once rule; the
            // future is kept so cancel can interrupt the worker.
            future = callExecutor.submit(() -> {
                Response response;
                try {
                    response = execute();
                } catch (IOException e) {
                    callback.onFailure(RealCall.this, e);
                    return;
                }
                callback.onResponse(RealCall.this, response);
            });
        }

        @Override
        public void cancel() {
            // The flag is set first so execute sees it at its next check. Closing the connection
            // makes blocking I/O fail, and the future is then cancelled with interruption.
            cancelled = true;
            RealConnection connection = this.connection;
            if (connection != null) {
                connection.close();
            }
            Future<?> future = this.future;
            if (future != null) {
                future.cancel(true);
            }
        }
    }

    /**
     * Sends a batch of requests over one connection taken for the first request's endpoint; the
     * other requests' own endpoints are not consulted. The counters keep received <= submitted <=
     * requests.size(), and every public method takes the interactor's lock.
     */
    private final class RealInteractor implements Interactor {
        private final List<Request> requests;
        private final RealConnection connection;
        private final BytesWriter writer;
        private int submitted;
        private int received;
        private RealResponseBody lastBody;
        private boolean closed;

        RealInteractor(List<Request> requests) throws IOException {
            this.requests = requests;
            this.connection = obtainConnection(endpointOf(requests.get(0)));
            this.writer = new BytesWriter(connection.sink());
        }

        @Override
        public synchronized int submitRequests(int count) throws IOException {
            checkOpen();
            // For example, with 5 requests, 3 submitted and count 10, only the remaining 2 are
            // written.
            int toSend = Math.min(count, requests.size() - submitted);
            try {
                for (int i = 0; i < toSend; i++) {
                    writeRequest(writer, requests.get(submitted + i));
                }
                writer.flush();
            } catch (IOException e) {
                endpointProvider.endpointWriteError(connection.endpoint(), e);
                // After a write failure the interactor is closed, and since not everything was
                // sent the connection is closed rather than recycled.
                close();
                throw e;
            }
            submitted += toSend;
            return toSend;
        }

        @Override
        public synchronized boolean hasNextResponse() {
            return !closed && received < submitted;
        }

        @Override
        public synchronized Response nextResponse() throws IOException {
            checkOpen();
            // A response may be read only for a request already submitted.
            if (received >= submitted) {
                throw new IllegalStateException("No submitted request awaits a response.");
            }
            try {
                if (lastBody != null) {
                    // Skips what remains of the previous response and its data, so the stream is
                    // at the next response header; the previous Response can no longer be read.
                    lastBody.finish();
                }
                // The body does not own the connection: closing it only marks it closed, and the
                // interactor decides the connection's fate.
                lastBody = new RealResponseBody(connection, false);
            } catch (IOException e) {
                endpointProvider.endpointReadError(connection.endpoint(), e);
                close();
                throw e;
            }
            // Responses are paired with requests purely by order.
            return new Response(requests.get(received++), lastBody);
        }

        @Override
        public synchronized void close() {
            if (closed) {
                return;
            }
            closed = true;
            // Reusable only when every request was sent and answered; with 3 requests all
            // submitted but 2 received, for example, the connection is closed.
            boolean reusable = submitted == requests.size() && received == submitted;
            // The last response is read to its end so the connection is left at a clean boundary
            // before recycling; a failure there closes it instead.
            if (reusable && lastBody != null) {
                try {
                    lastBody.finish();
                } catch (IOException e) {
                    reusable = false;
                }
            }
            if (reusable) {
                connectionPool.recycle(connection);
            } else {
                connection.close();
            }
        }

        private void checkOpen() {
            if (closed) {
                throw new IllegalStateException("The interactor is closed.");
            }
        }
    }

    /**
     * Gives the caller the connection's raw writer and reader with no request or response
     * bookkeeping, so closing it always closes the connection.
     */
    private final class RealApiChannel implements ApiChannel {
        private final RealConnection connection;
        private final BytesWriter writer;
        private final BytesReader reader;

        RealApiChannel(RealConnection connection) {
            this.connection = connection;
            this.writer = new BytesWriter(connection.sink());
            this.reader = new BytesReader(connection.source());
        }

        @Override
        public Endpoint endpoint() {
            return connection.endpoint();
        }

        @Override
        public ProtocolRequestWriter writer() {
            return writer;
        }

        @Override
        public ProtocolResponseReader reader() {
            return reader;
        }

        @Override
        public void close() {
            connection.close();
        }
    }

    /**
     * A response read from a connection. An own connection is given back to the pool on close
     * when the response and its data were read to the end, and closed otherwise.
     */
    private final class RealResponseBody extends ResponseBody {
        private final RealConnection connection;
        private final boolean ownsConnection;
        private final SelfEndingBytesReader reader;
        private final long contentLength;
        private ResponseData data;
        /**
         * Bytes of the data block not yet consumed, either by the stream or by finish.
         */
        private long unreadData;
        private boolean finished;
        private boolean closed;

        RealResponseBody(RealConnection connection, boolean ownsConnection) throws IOException {
            this.connection = connection;
            this.ownsConnection = ownsConnection;
            this.reader = new SelfEndingBytesReader(connection.source());
            // Reading the header here means constructing a body blocks on the network and may
            // throw.
            this.contentLength = reader.beginResponse();
        }

        @Override
        public synchronized ResponseData data() throws IOException {
            // The data stream is built once; later calls return the same object.
            if (data == null) {
                if (finished) {
                    throw new IllegalStateException("The response has already been read.");
                }
                // A response object still open is ended first, so the reader can reach the data
                // scope that may follow it.
                if (reader.currentScope() == ProtocolResponseReader.SCOPE_RESPONSE) {
                    reader.endResponse();
                }
                // A response without a data block cannot provide data.
                if (reader.currentScope() != ProtocolResponseReader.SCOPE_DATA) {
                    throw new IllegalStateException("The response has no data.");
                }
                final long length = reader.dataContentLength();
                unreadData = length;
                final BufferedSource source = connection.source();
                // The stream reads straight from the connection, bounded by unreadData, and locks
                // on the body so it cannot race finish or close.
                InputStream stream = new InputStream() {
                    @Override
                    public int read() throws IOException {
                        byte[] single = new byte[1];
                        // Masking maps a byte to 0..255, so only the end of data returns -1; byte
                        // 0xFF, for example, reads as 255.
                        return read(single, 0, 1) == -1 ? -1 : single[0] & 0xff;
                    }

                    @Override
                    public int read(byte[] buffer, int offset, int count) throws IOException {
                        synchronized (RealResponseBody.this) {
                            // Reads end once the body is closed or the data's declared length is
                            // consumed.
                            if (closed || unreadData == 0) {
                                return -1;
                            }
                            // Capped so the stream never reads past the data into the next
                            // response; count 8192 with 100 unread bytes, for example, reads at
                            // most 100. The cast cannot overflow, since the minimum is at most
                            // count.
                            int read = source.read(buffer, offset, (int) Math.min(count, unreadData));
                            // The connection ended before the declared length was read.
                            if (read == -1) {
                                throw new java.io.EOFException();
                            }
                            unreadData -= read;
                            return read;
                        }
                    }

                    @Override
                    public void close() {
                        RealResponseBody.this.close();
                    }
                };
                data = new ResponseData(stream, length);
            }
            return data;
        }

        @Override
        public ProtocolReader reader() {
            return reader;
        }

        @Override
        public long contentLength() {
            return contentLength;
        }

        @Override
        public Endpoint endpoint() {
            return connection.endpoint();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Copies the remaining data into the sink and flushes it; it fails like data() when
            // there is no data.
            InputStream stream = data().byteStream();
            sink.writeAll(Okio.source(stream));
            sink.flush();
        }

        /**
         * Reads past whatever of the response and its data is left, so the next response can be
         * read from the connection.
         */
        synchronized void finish() throws IOException {
            if (finished) {
                return;
            }
            if (reader.currentScope() == ProtocolResponseReader.SCOPE_RESPONSE) {
                reader.endResponse();
            }
            // If data was never opened, its whole length is still unread; once it is opened,
            // unreadData already holds what the stream left.
            if (data == null && reader.currentScope() == ProtocolResponseReader.SCOPE_DATA) {
                unreadData = reader.dataContentLength();
            }
            finished = true;
            // For example, with data of 1000 bytes of which the stream read 400, the remaining 600
            // are skipped.
            if (unreadData > 0) {
                connection.source().skip(unreadData);
                unreadData = 0;
            }
        }

        @Override
        public synchronized void close() {
            if (closed) {
                return;
            }
            // A borrowed connection belongs to the interactor, so closing the body only ends its
            // stream.
            if (!ownsConnection) {
                closed = true;
                return;
            }
            boolean reusable;
            // An owned connection goes back to the pool only if the rest of the response could be
            // skipped; any failure closes it.
            try {
                finish();
                reusable = true;
            } catch (IOException | RuntimeException e) {
                reusable = false;
            }
            closed = true;
            if (reusable) {
                connectionPool.recycle(connection);
            } else {
                connection.close();
            }
        }
    }
}
