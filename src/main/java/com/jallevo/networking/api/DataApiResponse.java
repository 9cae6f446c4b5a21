/*
 * Response type that owns a ResponseData attached after construction and releases it through
 * close(), so it fits try-with-resources. The data can be attached only once.
 */
package com.jallevo.networking.api;

import com.jallevo.networking.client.ResponseData;
import com.jallevo.utils.IOUtils;

import java.io.Closeable;

public class DataApiResponse extends ApiResponse implements Closeable {

    private ResponseData responseData;


    public DataApiResponse() {
    }

    public DataApiResponse(long statusCode, String statusMessage) {
        super(statusCode, statusMessage);
    }

    @Override
    public void close() {
        IOUtils.closeQuietly(responseData);
    }

    public ResponseData responseData() {
        return responseData;
    }

    public final void setResponseData(ResponseData responseData) {
        // Only a non-null value blocks a later call, so setting null first still lets real data be
        // attached.
        if (this.responseData != null) {
            throw new IllegalStateException("ResponseData already set to instance.");
        }
        this.responseData = responseData;
    }
}
