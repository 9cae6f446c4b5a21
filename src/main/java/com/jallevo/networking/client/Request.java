/*
 * Holds one call description, built through Builder: the method name, the body that writes its
 * parameters, and an optional endpoint. Each setter returns the builder for chaining. build copies
 * the builder's current fields into a new Request, so the builder can be changed and built again
 * without touching requests already made.
 */
package com.jallevo.networking.client;

/**
 * A method call: its name, the body writing its parameters, and the endpoint to send it to (null for the client's endpoint provider).
 */
public class Request {

    private final String methodName;
    private final RequestBody body;
    private final Endpoint endpoint;

    private Request(Builder builder) {
        this.methodName = builder.methodName;
        this.body = builder.body;
        this.endpoint = builder.endpoint;
    }

    public static Builder create() {
        return new Builder();
    }

    public String methodName() {
        return methodName;
    }

    public RequestBody body() {
        return body;
    }

    public Endpoint endpoint() {
        return endpoint;
    }

    @Override
    public String toString() {
        // A null endpoint prints as "null", e.g. "listfolder -> null".
        return String.format("%s -> %s", methodName, endpoint);
    }

    public static class Builder {
        private String methodName;
        private RequestBody body;
        private Endpoint endpoint;

        /**
         * Package-private, so code outside the package gets builders only from Request.create().
         */
        Builder() {
        }

        public Builder methodName(String methodName) {
            this.methodName = methodName;
            return this;
        }

        public Builder body(RequestBody body) {
            this.body = body;
            return this;
        }

        public Builder endpoint(Endpoint endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        public Request build() {
            // Only the method name and body are required; endpoint may stay null.
            if (methodName == null) {
                throw new IllegalArgumentException("methodName cannot be null.");
            }
            if (body == null) {
                throw new IllegalArgumentException("body cannot be null.");
            }
            return new Request(this);
        }
    }
}
