/*
 * Holds a device's name and numeric type, mapped to the network parameters "name" and "type"; the
 * public constructor requires a name.
 */
package com.jallevo.account;

import androidx.annotation.Keep;

import com.jallevo.networking.serialization.ParameterValue;
import com.jallevo.utils.Preconditions;

public class DevicesData {
    @ParameterValue("name")
    private String name;
    @ParameterValue("type")
    private int type;

    @Keep
    private DevicesData() {
    }

    public String name() {
        return name;
    }

    public int type() {
        return type;
    }

    public DevicesData(String name, int type) {
        this.name = Preconditions.checkNotNull(name);
        this.type = type;
    }
}
