/*
 * Binds to the Google Play in-app billing service through the blocking binder base class and turns
 * the raw IBinder into the billing interface.
 */
package com.jallevo.payments.inappbilling;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService;
import com.jallevo.services.BlockingServiceBinder;

public class IABServiceBinder extends BlockingServiceBinder<IInAppBillingService>  {

    public IABServiceBinder(Context context) {
        // Setting the package makes the intent explicit, which Android requires for bindService.
        super(context, new Intent("com.android.vending.billing.InAppBillingService.BIND")
                .setPackage("com.android.vending"), Context.BIND_AUTO_CREATE);
    }

    @Override
    public IInAppBillingService onServiceBinderConnected(IBinder service) {
        return IInAppBillingService.Stub.asInterface(service);
    }
}
