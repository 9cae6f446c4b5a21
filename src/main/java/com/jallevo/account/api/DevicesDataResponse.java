/*
 * API response whose "devices" parameter fills a list of DevicesData; devices() returns the stored
 * list, or null if the field was never set.
 */
package com.jallevo.account.api;

import com.jallevo.account.DevicesData;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

public class DevicesDataResponse extends ApiResponse {

    @ParameterValue("devices")
    private List<DevicesData> devices;

    public List<DevicesData> devices() {
        return devices;
    }
}
