/*
 * Implements PCloudAPI on top of PCloudAPIClient. Each command becomes a Request aimed at the
 * endpoint currently given by EndpointProvider. Request interceptors see the parameter map, and
 * response interceptors see the decoded value map. Single calls go through sendCommand, while
 * batches are collected by a MultiSender and committed as one call whose responses are read in
 * order through a ResponseIterator. Connection failures are reported to EndpointProvider before
 * being rethrown.
 */
package com.jallevo.library.networking.api;

import android.support.annotation.NonNull;

import com.jallevo.utils.IOUtils;
import com.jallevo.networking.client.EndpointProvider;
import com.jallevo.networking.client.Interactor;
import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.client.Request;
import com.jallevo.networking.client.RequestBody;
import com.jallevo.networking.client.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class ApiClientPCloudAPI extends PCloudAPI{

    private PCloudAPIClient apiClient;

    private EndpointProvider endpointProvider;

    private Collection<Interceptor> requestInterceptors;

    private Collection<Interceptor> responseInterceptors;

    ApiClientPCloudAPI(PCloudAPIClient apiClient, EndpointProvider endpointProvider, Collection<Interceptor> requestInterceptors, Collection<Interceptor> responseInterceptors) {
        this.apiClient = apiClient;
        this.endpointProvider = endpointProvider;
        this.requestInterceptors = requestInterceptors;
        this.responseInterceptors = responseInterceptors;
    }

    @NonNull
    @Override
    public Map<String, Object> sendCommand(String command, Map<String, Object> parameters) throws IOException {
        // The request, endpoint included, is built before the request interceptors run on the
        // parameter map.
        Request request = createRequest(command, parameters);

        for(Interceptor interceptor: requestInterceptors) {
            interceptor.intercept(parameters);
        }

        Map<String, Object> responseValues = null;
        Response response = null;
        // On an IOException, the endpoint that was used is reported to the provider and the
        // exception is rethrown. The finally block closes the response whether or not the body was
        // read.
        try {
            response = apiClient.newCall(request).execute();
            responseValues = response.responseBody().toValues();

        } catch (IOException e) {
            endpointProvider.endpointConnectionError(request.endpoint(), e);
            throw e;
        } finally {
            IOUtils.closeQuietly(response);
        }
        
        // Response interceptors run after the response is closed and act on the decoded values
        // only.
        for(Interceptor interceptor: responseInterceptors) {
            interceptor.intercept(responseValues);
        }

        return responseValues;
    }

    private Request createRequest(String command, Map<String, Object> parameters) {
        return Request.create()
                .methodName(command)
                .body(RequestBody.fromValues(parameters))
                .endpoint(endpointProvider.endpoint())
                .build();
    }

    @Override
    public MultiSender sendCommands() {
        return new ApiClientMultiSender(apiClient);
    }

    /**
     * Owns the batch's Interactor. Each next call reads one response, decodes it, closes it, then
     * runs the response interceptors, and close releases the Interactor.
     */
    private class ApiClientResponseIterator implements ResponseIterator {

        private Interactor interactor;

        ApiClientResponseIterator(Interactor interactor) {
            this.interactor = interactor;
        }

        @Override
        public boolean hasNext() {
            return interactor.hasNextResponse();
        }

        @Override
        public Map<String, Object> next() throws IOException {
            Map<String, Object> values;
            Response response = interactor.nextResponse();
            try {
                values = response.responseBody().toValues();
            }  finally {
                response.close();
            }
            for(Interceptor interceptor: responseInterceptors) {
                interceptor.intercept(values);
            }

            return values;
        }

        @Override
        public void close() {
            interactor.close();
        }
    }

    /**
     * Keeps command names and parameter maps in two parallel lists under one lock, so index i in
     * both lists belongs to the same command.
     */
    private class ApiClientMultiSender implements MultiSender {

        private PCloudAPIClient apiClient;

        private List<String> apiMethods = new ArrayList<>();
        private List<Map<String, Object>> parameters = new ArrayList<>();

        private final Object lock = new Object();
        
        ApiClientMultiSender(PCloudAPIClient apiClient) {
            this.apiClient = apiClient;
        }

        @Override
        public MultiSender add(String commandName) throws IOException {
            // A command with no parameters is queued with an empty map.
            return add(commandName, new TreeMap<String, Object>());
        }

        @Override
        public MultiSender add(String commandName, Map<String, Object> parameters) throws IOException {
            synchronized (lock) {
                this.apiMethods.add(commandName);
                this.parameters.add(parameters);
                return this;
            }
        }

        @Override
        public ResponseIterator commit() throws IOException {
            List<Request> commandRequests;
            // Request interceptors run here, at commit time, on each queued map. The requests are
            // built from a snapshot taken under the lock.
            synchronized (lock) {
                int size = apiMethods.size();
                commandRequests = new ArrayList<>(size);

                for(int i = 0; i < size; i++) {
                    for(Interceptor interceptor: requestInterceptors) {
                        interceptor.intercept(parameters.get(i));
                    }
                    commandRequests.add(createRequest(apiMethods.get(i), parameters.get(i)));
                }
            }

            // Integer.MAX_VALUE submits every queued request at once. If submission fails, the
            // Interactor is closed before rethrowing so it does not outlive the failed commit.
            Interactor interactor = apiClient.newCall(commandRequests).start();
            try {
                interactor.submitRequests(Integer.MAX_VALUE);
            } catch (IOException e) {
                interactor.close();
                throw e;
            }

            return new ApiClientResponseIterator(interactor);
        }
    }


    @Override
    public void close() {
        //nothing to do yet
    }
}
