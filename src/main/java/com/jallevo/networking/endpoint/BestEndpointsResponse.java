/*
 * Response listing host names for binary-API and JSON-API endpoints, filled into the two lists by
 * their @ParameterValue keys "binapi" and "api".
 */
package com.jallevo.networking.endpoint;

import androidx.annotation.Keep;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BestEndpointsResponse extends ApiResponse {
    @ParameterValue("binapi")
    private List<String> binaryApiHosts;
    @ParameterValue("api")
    private List<String> jsonApiHosts;

    @Keep
    private BestEndpointsResponse(){}

    /**
     * Sets only the result code and message; the host lists stay unset.
     */
    public BestEndpointsResponse(long resultCode, String resultMessage) {
        super(resultCode, resultMessage);
    }


    /**
     * An unset field is not returned silently: Intrinsics.throwUninitializedPropertyAccessException is called with the field's name before null
     * comes back.
     */
    public final List<String> getBinaryApiHosts() {
        List<String> list = this.binaryApiHosts;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binaryApiHosts");
        return null;
    }

    public final List<String> getJsonApiHosts() {
        List<String> list = this.jsonApiHosts;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("jsonApiHosts");
        return null;
    }
}
