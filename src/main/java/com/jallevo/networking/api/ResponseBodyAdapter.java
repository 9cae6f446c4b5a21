/*
 * Adapts a Response to its own ResponseBody, returned unchanged; the target type
 * ResponseBody.class and the interceptor list go to InterceptingResponseAdapter.
 */
package com.jallevo.networking.api;

import com.jallevo.networking.client.Response;
import com.jallevo.networking.client.ResponseBody;

import java.util.List;

class ResponseBodyAdapter extends InterceptingResponseAdapter<ResponseBody> {
    @Override
    public ResponseBody doAdapt(Response response) {
        return response.responseBody();
    }

    public ResponseBodyAdapter(List<ResponseInterceptor> interceptors) {
        super(ResponseBody.class, interceptors);
    }
}
