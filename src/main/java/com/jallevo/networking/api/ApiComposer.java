/*
 * Turns API interfaces into proxy objects that send requests through the API client. compose
 * builds a proxy whose handler finds, or builds and caches, an ApiMethod for each called interface
 * method. An ApiMethod reads that method's annotations once. On each call it turns the arguments
 * into one Request, or into one Request per element of an Iterable request body, and wraps the
 * result in a RealCall or a RealMultiCall. These calls run the requests on the client and hand
 * each Response to the method's response adapter, which is built with the composer's interceptors
 * and reads the response with the Transformer. The Builder's lists are copied when create is
 * called, so a composer's settings stay fixed after that.
 */
package com.jallevo.networking.api;

import com.jallevo.networking.client.Endpoint;
import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.client.Request;
import com.jallevo.networking.client.Response;
import com.jallevo.networking.client.ResponseBody;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

/**
 * Makes implementations of API interfaces: each interface method annotated with {@link Method}
 * sends a request to that API method, with the arguments annotated with {@link Parameter} as
 * named parameters and the one annotated with {@link RequestBody} written into the request (an
 * {@link Endpoint} argument, without annotation, is the endpoint the request is sent to), and
 * reads the response into the method's result type with the {@link Transformer}.
 * <p>
 * A method returns a {@link Call} of the result type, a type that one of the added
 * {@link CallAdapter.Factory factories} adapts, nothing (the request is sent and its result read
 * and dropped), or the result type itself (the request is sent when the method is called).
 */
public class ApiComposer {

    private final PCloudAPIClient apiClient;
    private final Transformer transformer;
    private final List<ResponseInterceptor> interceptors;
    private final List<CallAdapter.Factory> adapterFactories;
    private final boolean loadEagerly;
    /**
     * One ApiMethod is kept per reflected method, so annotations are read and type adapters are
     * looked up once, not on every call. The map is concurrent because proxies may be called from
     * several threads.
     */
    private final Map<java.lang.reflect.Method, ApiMethod<?>> apiMethods = new ConcurrentHashMap<>();

    private ApiComposer(Builder builder) {
        if (builder.apiClient == null) {
            throw new IllegalArgumentException("PCloudAPIClient instance cannot be null.");
        }
        if (builder.transformer == null) {
            throw new IllegalArgumentException("Transformer instance cannot be null.");
        }
        this.apiClient = builder.apiClient;
        this.transformer = builder.transformer;
        // The copies are made so that later changes to the Builder, or to a Builder made by
        // newBuilder, leave this composer unchanged.
        this.interceptors = Collections.unmodifiableList(new ArrayList<>(builder.interceptors));
        this.adapterFactories = Collections.unmodifiableList(new ArrayList<>(builder.adapterFactories));
        this.loadEagerly = builder.loadEagerly;
    }

    public static Builder create() {
        return new Builder();
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    public PCloudAPIClient apiClient() {
        return apiClient;
    }

    public Transformer transformer() {
        return transformer;
    }

    public List<ResponseInterceptor> interceptors() {
        return interceptors;
    }

    public boolean loadEagerly() {
        return loadEagerly;
    }

    /**
     * Returns an implementation of the API interface. With loadEagerly set, every method of the
     * interface is checked here; otherwise each method is checked when it is first called.
     */
    @SuppressWarnings("unchecked")
    public <T> T compose(Class<T> apiType) {
        if (apiType == null) {
            throw new IllegalArgumentException("API type cannot be null.");
        }
        if (!apiType.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (loadEagerly) {
            for (java.lang.reflect.Method method : apiType.getMethods()) {
                // Default and static methods have no @Method annotation to check. Default methods
                // run their own body through the handler below, and static methods are never sent
                // to the proxy.
                if (!method.isDefault() && !Modifier.isStatic(method.getModifiers())) {
                    loadApiMethod(method);
                }
            }
        }
        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, java.lang.reflect.Method method, Object[] args) throws Throwable {
                // equals, hashCode and toString are run on the handler object itself, not the
                // proxy, so they never become API requests.
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }
                if (method.isDefault()) {
                    Class<?> declaringClass = method.getDeclaringClass();
                    // A default method runs its own body, with the proxy as this, so any calls it
                    // makes to other interface methods go back through this handler.
                    return MethodHandles.privateLookupIn(declaringClass, MethodHandles.lookup())
                            .unreflectSpecial(method, declaringClass)
                            .bindTo(proxy)
                            .invokeWithArguments(args == null ? new Object[0] : args);
                }
                // Java passes null as args to a method with no arguments; an empty array is passed
                // on so that ApiMethod can always index into it.
                return loadApiMethod(method).invoke(args == null ? new Object[0] : args);
            }
        };
        return (T) Proxy.newProxyInstance(apiType.getClassLoader(), new Class<?>[]{apiType}, handler);
    }

    private ApiMethod<?> loadApiMethod(java.lang.reflect.Method method) {
        ApiMethod<?> apiMethod = apiMethods.get(method);
        if (apiMethod == null) {
            apiMethod = new ApiMethod<>(this, method);
            // Two threads may each build an ApiMethod for the same method; putIfAbsent keeps the
            // first one stored, and both threads use that one.
            ApiMethod<?> existing = apiMethods.putIfAbsent(method, apiMethod);
            if (existing != null) {
                apiMethod = existing;
            }
        }
        return apiMethod;
    }

    /**
     * Reduces a generic type to the class behind it. For example, List<String> gives List, ?
     * extends Foo gives Foo, and a type variable T extends Bar gives Bar. Only the first bound is
     * used, and any generic array gives Object[].
     */
    private static Class<?> rawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        } else if (type instanceof ParameterizedType) {
            return rawType(((ParameterizedType) type).getRawType());
        } else if (type instanceof WildcardType) {
            return rawType(((WildcardType) type).getUpperBounds()[0]);
        } else if (type instanceof TypeVariable) {
            return rawType(((TypeVariable<?>) type).getBounds()[0]);
        } else if (type instanceof GenericArrayType) {
            return Object[].class;
        }
        throw new IllegalArgumentException("Unsupported type '" + type + "'.");
    }

    public static class Builder {
        private PCloudAPIClient apiClient;
        private Transformer transformer;
        private final List<ResponseInterceptor> interceptors = new ArrayList<>();
        private final List<CallAdapter.Factory> adapterFactories = new ArrayList<>();
        private boolean loadEagerly;

        Builder() {
        }

        /**
         * Starts with the given composer's settings, so a changed copy can be built without
         * altering the original.
         */
        Builder(ApiComposer composer) {
            this.apiClient = composer.apiClient;
            this.transformer = composer.transformer;
            this.interceptors.addAll(composer.interceptors);
            this.adapterFactories.addAll(composer.adapterFactories);
            this.loadEagerly = composer.loadEagerly;
        }

        public Builder apiClient(PCloudAPIClient apiClient) {
            if (apiClient == null) {
                throw new IllegalArgumentException("PCloudAPIClient instance cannot be null.");
            }
            this.apiClient = apiClient;
            return this;
        }

        public Builder transformer(Transformer transformer) {
            if (transformer == null) {
                throw new IllegalArgumentException("Transformer instance cannot be null.");
            }
            this.transformer = transformer;
            return this;
        }

        public Builder addInterceptor(ResponseInterceptor interceptor) {
            if (interceptor == null) {
                throw new IllegalArgumentException("ResponseInterceptor instance cannot be null.");
            }
            this.interceptors.add(interceptor);
            return this;
        }

        public Builder removeInterceptor(ResponseInterceptor interceptor) {
            // Removing an interceptor that was never added leaves the list unchanged.
            this.interceptors.remove(interceptor);
            return this;
        }

        public Builder addAdapterFactory(CallAdapter.Factory factory) {
            if (factory == null) {
                throw new IllegalArgumentException("CallAdapter.Factory instance cannot be null.");
            }
            this.adapterFactories.add(factory);
            return this;
        }

        /**
         * When true, compose checks every method of an interface at once instead of on first use.
         */
        public Builder loadEagerly(boolean loadEagerly) {
            this.loadEagerly = loadEagerly;
            return this;
        }

        public ApiComposer create() {
            return new ApiComposer(this);
        }
    }

    /**
     * What is known of one interface method: the API method it calls, how each argument goes into
     * the request, how the response is read and what is returned.
     */
    private static final class ApiMethod<T> {
        /**
         * Each kind selects a branch of invoke: hand back the Call, hand it to the adapter,
         * execute it and return null, or execute it and return the result.
         */
        private static final int RETURN_CALL = 0;
        private static final int RETURN_ADAPTED = 1;
        private static final int RETURN_NOTHING = 2;
        private static final int RETURN_RESULT = 3;

        private final ApiComposer composer;
        private final String methodName;
        private final String[] parameterNames;
        private final Type[] parameterTypes;
        private final int bodyIndex;
        private final int endpointIndex;
        private final boolean multiRequest;
        private final int returnKind;
        private final CallAdapter<T, ?> callAdapter;
        private final ResponseAdapter<T> responseAdapter;

        @SuppressWarnings("unchecked")
        ApiMethod(ApiComposer composer, java.lang.reflect.Method method) {
            this.composer = composer;
            Method annotation = method.getAnnotation(Method.class);
            if (annotation == null || annotation.value().isEmpty()) {
                throw new IllegalArgumentException("Method '" + method + "' has no @Method annotation with an API method name.");
            }
            this.methodName = annotation.value();

            Type[] genericParameterTypes = method.getGenericParameterTypes();
            Annotation[][] annotations = method.getParameterAnnotations();
            this.parameterNames = new String[genericParameterTypes.length];
            this.parameterTypes = genericParameterTypes;
            int bodyIndex = -1;
            int endpointIndex = -1;
            for (int i = 0; i < genericParameterTypes.length; i++) {
                boolean annotated = false;
                // Only the first Endpoint argument without annotations is taken as the endpoint. A
                // second such argument has no annotation, so it fails the check below.
                if (genericParameterTypes[i] == Endpoint.class && annotations[i].length == 0 && endpointIndex == -1) {
                    endpointIndex = i;
                    continue;
                }
                for (Annotation parameterAnnotation : annotations[i]) {
                    if (parameterAnnotation instanceof Parameter) {
                        parameterNames[i] = ((Parameter) parameterAnnotation).value();
                        annotated = true;
                    } else if (parameterAnnotation instanceof RequestBody) {
                        // At most one @RequestBody argument is allowed, because newRequest writes
                        // a single body after the named parameters.
                        if (bodyIndex != -1) {
                            throw new IllegalArgumentException("Method '" + method + "' has more than one @RequestBody argument.");
                        }
                        bodyIndex = i;
                        annotated = true;
                    }
                }
                if (!annotated) {
                    throw new IllegalArgumentException("Argument " + i + " of method '" + method + "' has neither @Parameter nor @RequestBody.");
                }
            }
            this.bodyIndex = bodyIndex;
            this.endpointIndex = endpointIndex;
            // A body whose declared type is Iterable, for example List<Foo>, makes the method send
            // one request per element.
            this.multiRequest = bodyIndex != -1 &&
                    Iterable.class.isAssignableFrom(rawType(genericParameterTypes[bodyIndex]));

            Type returnType = method.getGenericReturnType();
            Class<?> rawReturnType = method.getReturnType();
            CallAdapter<T, ?> adapter = null;
            // The factories are asked in the order they were added, and the first one that returns
            // an adapter is used.
            for (CallAdapter.Factory factory : composer.adapterFactories) {
                adapter = (CallAdapter<T, ?>) factory.get(composer, method);
                if (adapter != null) {
                    break;
                }
            }
            Type responseType;
            // An adapter, once found, takes precedence, even over a declared return type of Call.
            if (adapter != null) {
                returnKind = RETURN_ADAPTED;
                responseType = adapter.responseType();
            } else if (rawReturnType == Call.class) {
                if (!(returnType instanceof ParameterizedType)) {
                    throw new IllegalArgumentException("Method '" + method + "' must return Call<Foo>.");
                }
                returnKind = RETURN_CALL;
                // For Call<Foo>, the response is read as Foo.
                responseType = ((ParameterizedType) returnType).getActualTypeArguments()[0];
            } else if (rawReturnType == void.class || rawReturnType == Void.class) {
                returnKind = RETURN_NOTHING;
                // A void method still reads its response as ApiResponse before the result is
                // dropped.
                responseType = ApiResponse.class;
            } else {
                returnKind = RETURN_RESULT;
                responseType = returnType;
            }
            // Several requests give several results, which only an adapter can turn into one
            // return value.
            if (multiRequest && returnKind != RETURN_ADAPTED) {
                throw new IllegalArgumentException("Method '" + method + "' sends several requests and must return a type that an adapter takes several results into.");
            }
            this.callAdapter = adapter;

            // A ResponseBody result is not deserialized; the response is only passed through the
            // interceptors.
            if (rawType(responseType) == ResponseBody.class) {
                this.responseAdapter = (ResponseAdapter<T>) new ResponseBodyAdapter(composer.interceptors);
            } else {
                // The type adapter is looked up once here and then used for every response of this
                // method.
                TypeAdapter<T> typeAdapter = composer.transformer.getTypeAdapter(responseType);
                this.responseAdapter = new TypedResponseAdapter<>(responseType, composer.interceptors, typeAdapter);
            }
        }

        Object invoke(Object[] args) throws IOException {
            // Each element of the body becomes its own request, with the same named parameters and
            // endpoint. A null body gives no requests, and the MultiCall then returns empty
            // results.
            if (multiRequest) {
                Object body = args[bodyIndex];
                List<Request> requests = new ArrayList<>();
                if (body != null) {
                    for (Object element : (Iterable<?>) body) {
                        requests.add(newRequest(args, element));
                    }
                }
                return callAdapter.adapt(new RealMultiCall<>(this, requests));
            }
            Call<T> call = new RealCall<>(this, newRequest(args, bodyIndex != -1 ? args[bodyIndex] : null));
            switch (returnKind) {
                case RETURN_CALL:
                    return call;
                case RETURN_ADAPTED:
                    return callAdapter.adapt(call);
                case RETURN_NOTHING:
                    // The call runs on the calling thread, and its result is read and then
                    // dropped.
                    call.execute();
                    return null;
                default:
                    return call.execute();
            }
        }

        private Request newRequest(final Object[] args, final Object body) {
            // The request is written later, when the client sends it, so the argument array is
            // copied; a later change to that array by the caller does not alter the request.
            final Object[] arguments = Arrays.copyOf(args, args.length);
            return Request.create()
                    .methodName(methodName)
                    .endpoint(endpointIndex != -1 ? (Endpoint) arguments[endpointIndex] : null)
                    .body(new com.jallevo.networking.client.RequestBody() {
                        @Override
                        public void writeTo(ProtocolWriter writer) throws IOException {
                            for (int i = 0; i < arguments.length; i++) {
                                // Named parameters are written in the order of the method's
                                // arguments, and null arguments are left out.
                                if (parameterNames[i] != null && arguments[i] != null) {
                                    writer.writeName(parameterNames[i]);
                                    composer.transformer.getTypeAdapter(parameterTypes[i]).serialize(writer, arguments[i]);
                                }
                            }
                            // The body, if any, is written after all the named parameters.
                            writeBody(writer, body);
                        }

                        @Override
                        public String toString() {
                            return methodName;
                        }
                    })
                    .build();
        }

        @SuppressWarnings("unchecked")
        private void writeBody(ProtocolWriter writer, Object body) throws IOException {
            // A client RequestBody writes itself. Any other body is serialized with the type
            // adapter for its runtime class, not its declared type.
            if (body instanceof com.jallevo.networking.client.RequestBody) {
                ((com.jallevo.networking.client.RequestBody) body).writeTo(writer);
            } else if (body != null) {
                TypeAdapter<Object> adapter = (TypeAdapter<Object>) composer.transformer.getTypeAdapter(body.getClass());
                adapter.serialize(writer, body);
            }
        }
    }

    /**
     * Reads the response into the result type and closes it, except when the result is a
     * DataApiResponse that the response's data is attached to; closing that result closes the
     * response.
     */
    private static final class TypedResponseAdapter<T> extends InterceptingResponseAdapter<T> {
        private final TypeAdapter<T> typeAdapter;

        TypedResponseAdapter(Type responseType, List<ResponseInterceptor> interceptors, TypeAdapter<T> typeAdapter) {
            super(responseType, interceptors);
            this.typeAdapter = typeAdapter;
        }

        @Override
        protected T doAdapt(Response response) throws IOException {
            ResponseBody body = response.responseBody();
            // keepOpen becomes true only after response data has been attached to the result, so
            // that result, not this method, owns the open response.
            boolean keepOpen = false;
            try {
                T result = typeAdapter.deserialize(body.reader());
                if (result instanceof DataApiResponse && ((DataApiResponse) result).isSuccessful()) {
                    try {
                        ((DataApiResponse) result).setResponseData(body.data());
                        // setResponseData throws IllegalStateException when the body has no data,
                        // so keepOpen stays false and the finally block closes the response.
                        keepOpen = true;
                    } catch (IllegalStateException noData) {
                        // The response carries no data; the result is returned as it is.
                    }
                }
                return result;
            } finally {
                if (!keepOpen) {
                    response.close();
                }
            }
        }
    }

    private static final class RealCall<T> implements Call<T> {
        private final ApiMethod<T> apiMethod;
        private final Request request;
        /**
         * volatile, so that cancel, called from another thread, sees the client call once it has
         * been created.
         */
        private volatile com.jallevo.networking.client.Call rawCall;
        private volatile boolean cancelled;
        /**
         * Guarded by this object's lock, so that only one of two racing execute or enqueue calls
         * gets past the check in newRawCall.
         */
        private boolean executed;

        RealCall(ApiMethod<T> apiMethod, Request request) {
            this.apiMethod = apiMethod;
            this.request = request;
        }

        @Override
        public String methodName() {
            return request.methodName();
        }

        private com.jallevo.networking.client.Call newRawCall() throws IOException {
            synchronized (this) {
                if (executed) {
                    throw new IllegalStateException("The call has already been executed.");
                }
                executed = true;
            }
            // cancelled is checked both before and after rawCall is set. A cancel that comes too
            // late for the first check either sees rawCall and cancels it, or is seen by the
            // second check.
            if (cancelled) {
                throw new IOException("Cancelled.");
            }
            com.jallevo.networking.client.Call call = apiMethod.composer.apiClient.newCall(request);
            rawCall = call;
            if (cancelled) {
                call.cancel();
                throw new IOException("Cancelled.");
            }
            return call;
        }

        /**
         * The response is closed when it cannot be read, so a failed result never leaves it open.
         */
        private T adapt(Response response) throws IOException {
            try {
                return apiMethod.responseAdapter.adapt(response);
            } catch (IOException | RuntimeException e) {
                response.close();
                throw e;
            }
        }

        @Override
        public T execute() throws IOException {
            // The request runs on the calling thread and blocks until the response has been read
            // into the result.
            return adapt(newRawCall().execute());
        }

        @Override
        public void enqueue(final Callback<T> callback) {
            com.jallevo.networking.client.Call call;
            try {
                call = newRawCall();
            } catch (IOException e) {
                callback.onFailure(this, e);
                return;
            }
            call.enqueue(new com.jallevo.networking.client.Callback() {
                @Override
                public void onResponse(com.jallevo.networking.client.Call call, Response response) {
                    T result;
                    try {
                        result = adapt(response);
                    } catch (IOException e) {
                        callback.onFailure(RealCall.this, e);
                        return;
                    } catch (RuntimeException e) {
                        // The callback only takes an IOException, so unchecked errors from reading
                        // the response are wrapped in one.
                        callback.onFailure(RealCall.this, new IOException(e));
                        return;
                    }
                    callback.onResponse(RealCall.this, result);
                }

                @Override
                public void onFailure(com.jallevo.networking.client.Call call, IOException e) {
                    callback.onFailure(RealCall.this, e);
                }
            });
        }

        @Override
        @SuppressWarnings("unchecked")
        public T enqueueAndWait() throws IOException, InterruptedException {
            final CountDownLatch latch = new CountDownLatch(1);
            // Index 0 holds the result and index 1 the error. The latch's countDown happens before
            // await returns, so the waiting thread sees the values written by the callback thread.
            final Object[] outcome = new Object[2];
            enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, T response) {
                    outcome[0] = response;
                    latch.countDown();
                }

                @Override
                public void onFailure(Call<T> call, IOException e) {
                    outcome[1] = e;
                    latch.countDown();
                }
            });
            try {
                latch.await();
            } catch (InterruptedException e) {
                // An interrupt while waiting cancels the request before the InterruptedException
                // is passed on.
                cancel();
                throw e;
            }
            if (outcome[1] != null) {
                throw (IOException) outcome[1];
            }
            return (T) outcome[0];
        }

        @Override
        public synchronized boolean isExecuted() {
            return executed;
        }

        @Override
        public void cancel() {
            cancelled = true;
            com.jallevo.networking.client.Call call = rawCall;
            if (call != null) {
                call.cancel();
            }
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public Call<T> clone() {
            // The copy shares the same Request but has not been executed and is not cancelled, so
            // it can be run once more.
            return new RealCall<>(apiMethod, request);
        }

        @Override
        public String toString() {
            return "Call(" + request + ")";
        }
    }

    private static final class RealMultiCall<T> implements MultiCall<T> {
        private final ApiMethod<T> apiMethod;
        private final List<Request> requests;
        /**
         * volatile, so that cancel, called from another thread, can close the interactor once it
         * has been started.
         */
        private volatile com.jallevo.networking.client.Interactor interactor;
        private volatile boolean cancelled;
        private boolean executed;

        RealMultiCall(ApiMethod<T> apiMethod, List<Request> requests) {
            this.apiMethod = apiMethod;
            this.requests = requests;
        }

        @Override
        public String methodName() {
            return apiMethod.methodName;
        }

        @Override
        public Results<T> execute() throws IOException {
            synchronized (this) {
                if (executed) {
                    throw new IllegalStateException("The call has already been executed.");
                }
                executed = true;
            }
            if (cancelled) {
                throw new IOException("Cancelled.");
            }
            // With no requests, the client is not contacted, and empty results are returned.
            // Calling next on them throws IllegalStateException.
            if (requests.isEmpty()) {
                return new Results<T>() {
                    @Override
                    public boolean hasNext() {
                        return false;
                    }

                    @Override
                    public T next() {
                        throw new IllegalStateException("No more results.");
                    }

                    @Override
                    public void close() {
                    }
                };
            }
            final com.jallevo.networking.client.Interactor interactor =
                    apiMethod.composer.apiClient.newCall((Collection<Request>) requests).start();
            this.interactor = interactor;
            try {
                // Checked again after the interactor has been published, so a cancel that raced
                // with its creation still closes it.
                if (cancelled) {
                    throw new IOException("Cancelled.");
                }
                // Submits all the built requests at once, passing their number to the interactor.
                interactor.submitRequests(requests.size());
            } catch (IOException | RuntimeException e) {
                // The interactor is closed here because the caller never receives Results to
                // close.
                interactor.close();
                throw e;
            }
            return new Results<T>() {
                @Override
                public boolean hasNext() {
                    return interactor.hasNextResponse();
                }

                @Override
                public T next() throws IOException {
                    // Responses are read in the order the interactor returns them, one for each
                    // call to next.
                    Response response = interactor.nextResponse();
                    try {
                        return apiMethod.responseAdapter.adapt(response);
                    } catch (IOException | RuntimeException e) {
                        // A response that could not be read is closed before the error is passed
                        // on, and the remaining results stay readable through the interactor.
                        response.close();
                        throw e;
                    }
                }

                @Override
                public void close() {
                    interactor.close();
                }
            };
        }

        @Override
        public synchronized boolean isExecuted() {
            return executed;
        }

        @Override
        public void cancel() {
            cancelled = true;
            com.jallevo.networking.client.Interactor interactor = this.interactor;
            if (interactor != null) {
                // Closing the interactor is how a running multi-request is cancelled; any results
                // still being read are closed with it.
                interactor.close();
            }
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public MultiCall<T> clone() {
            // The copy shares the same request list and is not yet executed, so the same requests
            // can be sent again.
            return new RealMultiCall<>(apiMethod, requests);
        }
    }
}
