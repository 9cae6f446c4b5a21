/*
 * Runs API commands over a PCloudAPIClient. A single command becomes a Request to the endpoint the
 * EndpointProvider gives at that moment; it runs at once and its reply body is parsed into a map.
 * A batch is queued in a MultiSender, sent on one Interactor and read back through an iterator. On
 * both paths, request interceptors see the parameter maps and response interceptors see the reply
 * maps.
 */
package com.jallevo.networking.api;

import com.jallevo.networking.client.EndpointProvider;
import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.client.Request;
import com.jallevo.networking.client.Response;
import com.jallevo.utils.IOUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ApiClientPCloudAPI extends PCloudAPI {

    private PCloudAPIClient apiClient;
    private Collection<Interceptor> requestInterceptors;
    private Collection<Interceptor> responseInterceptors;
    private EndpointProvider endpointProvider;


    public ApiClientPCloudAPI(PCloudAPIClient apiClient, EndpointProvider endpointProvider, Collection<Interceptor> requestInterceptors, Collection<Interceptor> responseInterceptors) {
        this.apiClient = apiClient;
        this.endpointProvider = endpointProvider;
        this.requestInterceptors = requestInterceptors;
        this.responseInterceptors = responseInterceptors;
    }

    @Override
    public Map<String, Object>  sendCommand(String command, Map<String, Object> params) throws IOException {
        Request request = createRequest(command, params);

        // Every request interceptor is handed the caller's params map, in collection order.
        for(Interceptor interceptor : requestInterceptors){
            interceptor.intercept(params);
        }

        Response response = null;
        Map results = null;
        try {
            response = apiClient.newCall(request)
                    .execute();
            results = response.responseBody().toValues();
        }catch (IOException e){
            // A failed call or an unreadable reply is reported to the endpoint provider together
            // with the endpoint this request used, and the original exception is then rethrown.
            endpointProvider.endpointConnectionError(request.endpoint(), e);
            throw e;
        }finally {
            // Runs on success and on failure alike, so the response is closed only after its body
            // has been read into the map.
            IOUtils.closeQuietly(response);
        }

        // Reached only on success: each response interceptor receives the parsed reply, and that
        // same map is returned.
        for(Interceptor interceptor : responseInterceptors){
            interceptor.intercept(results);
        }

        return results;
    }

    @Override
    public MultiSender sendCommands() {
        return new ApiClientMultiSender(apiClient);
    }

    @Override
    public void close() {

    }

    /**
     * Shared by both paths: the endpoint is requested at build time, so each request goes to the
     * endpoint that was current when it was built.
     */
    private Request createRequest(String command, Map<String, Object> params){
        return Request.create()
                .methodName(command)
                        .body(com.jallevo.networking.client.RequestBody.fromValues(params))
                .endpoint(endpointProvider.endpoint())
                .build();
    }

    /**
     * Collects method names and their parameter maps in two parallel lists whose indices match.
     * The lock keeps an add from interleaving with another add or with commit.
     */
    private class ApiClientMultiSender implements MultiSender {

        private PCloudAPIClient apiClient;
        private List<String> apiMethods = new ArrayList<>();
        private List<Map<String, Object>> parameters = new ArrayList<>();
        private final Object lock = new Object();

        ApiClientMultiSender(PCloudAPIClient apiClient){
            this.apiClient = apiClient;
        }

        @Override
        public MultiSender add(String encodedApiMethod) throws IOException {
            return add(encodedApiMethod, new TreeMap<>());
        }

        @Override
        public MultiSender add(String encodedApiMethod, Map<String, Object> params) throws IOException {
            synchronized (lock) {
                this.apiMethods.add(encodedApiMethod);
                this.parameters.add(params);
                return this;
            }
        }

        @Override
        public ResponseIterator commit() throws IOException {
            List<Request> requests;

            synchronized (lock) {
                // The lists are read under the lock, so a concurrent add cannot change the count
                // in the middle of the loop.
                int count = apiMethods.size();
                requests = new ArrayList<>(count);

                for (int i = 0; i < count; i++) {
                    // Here the interceptors run on each parameter map before its request is built,
                    // in the order the methods were added.
                    for (Interceptor interceptor : requestInterceptors) {
                        interceptor.intercept(parameters.get(i));
                    }

                    requests.add(createRequest(apiMethods.get(i), parameters.get(i)));
                }
            }

            com.jallevo.networking.client.Interactor interactor = apiClient.newCall(requests).start();
            try {
                interactor.submitRequests(Integer.MAX_VALUE);
            } catch (IOException e) {
                // On a send failure the interactor is closed here, because the caller receives no
                // iterator with which to close it.
                interactor.close();
                throw e;
            }
            // The returned iterator owns the interactor, and the caller must close it.
            return new ApiClientResponseIterator(interactor);
        }

    }

    private class ApiClientResponseIterator implements ResponseIterator {

        private com.jallevo.networking.client.Interactor interactor;

        ApiClientResponseIterator(com.jallevo.networking.client.Interactor interactor){
            this.interactor = interactor;
        }

        @Override
        public boolean hasNext() {
            return interactor.hasNextResponse();
        }

        @Override
        public Map<String, Object> next() throws IOException {
            Response response = interactor.nextResponse();
            Map result;
            try {
                // The response is closed in finally even when parsing throws, and the interceptors
                // run only on a parsed map.
                result = response.responseBody().toValues();
            }finally {
                response.close();
            }

            for(Interceptor interceptor : responseInterceptors){
                interceptor.intercept(result);
            }
            return result;
        }

        @Override
        public void close() {
            // Closing this iterator is the only way the interactor created in commit gets closed
            // after a successful send.
            interactor.close();
        }
    }
}
