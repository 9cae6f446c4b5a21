/*
 * Reads the current battery broadcast on demand and reduces it to a ChargingState. Nothing is
 * registered or kept between calls, so each getState() reflects the device at that moment.
 */
package com.jallevo.sync;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.jallevo.graph.qualifier.Global;

import javax.inject.Inject;
import javax.inject.Singleton;

    @Singleton
    class BatteryStateObserver {

        private static final IntentFilter BATTERY_STATUS_INTENT_FILTER = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);

        private Context context;

        @Inject
        BatteryStateObserver(@Global Context context) {
            this.context = context;
        }

        public ChargingState getState(){
            // Passing a null receiver returns the last sticky battery broadcast without
            // registering anything, so nothing needs unregistering; a null result falls back to
            // NOT_CHARGING.
            Intent intent = context.registerReceiver(null, BATTERY_STATUS_INTENT_FILTER);
            if(intent != null){
                return getChargingState(intent);
            }
            return ChargingState.NOT_CHARGING;
        }

        private static ChargingState getChargingState(Intent intent){
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
            int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING
                    || status == BatteryManager.BATTERY_STATUS_FULL;

            if(!isCharging){
                return ChargingState.NOT_CHARGING;
            }
            // A full battery counts as charging. AC and wireless give CHARGING_AC; any other plug
            // value, including USB, dock or the -1 default for a missing extra, gives
            // CHARGING_USB.
            if (plugged == BatteryManager.BATTERY_PLUGGED_AC || plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS) {
                return ChargingState.CHARGING_AC;
            }

            return ChargingState.CHARGING_USB;
        }
    }
