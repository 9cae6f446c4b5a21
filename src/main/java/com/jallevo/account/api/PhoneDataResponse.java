/*
 * API response whose "phonedata" parameter fills a PhoneData, readable through the public field or
 * phoneData(), and null until set.
 */
package com.jallevo.account.api;

import com.jallevo.account.PhoneData;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

public class PhoneDataResponse extends ApiResponse {

    @ParameterValue("phonedata")
    public PhoneData phoneData;

    public PhoneData phoneData() {
        return phoneData;
    }
}
