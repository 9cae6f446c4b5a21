/*
 * Battery charging states, each carrying whether the device is plugged in; only NOT_CHARGING
 * reports false.
 */
package com.jallevo.sync;

public enum ChargingState {
    CHARGING_USB(true),
    CHARGING_AC(true),
    NOT_CHARGING(false);

    private boolean isPluggedIn;

    ChargingState(boolean isPluggedIn){
        this.isPluggedIn = isPluggedIn;
    }

    public boolean pluggedIn(){
        return isPluggedIn;
    }
}
