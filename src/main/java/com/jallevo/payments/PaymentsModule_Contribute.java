/*
 * Registers a Dagger subcomponent for PaymentsSyncService and binds its builder into the map of
 * injector factories keyed by service class. AndroidInjection.inject on that service looks up this
 * map entry to inject its fields.
 */
package com.jallevo.payments;

import android.app.Service;

import com.jallevo.payments.model.PaymentsSyncService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        PaymentsModule_Contribute.PaymentsSyncServiceSubcomponent.class
})
public abstract class PaymentsModule_Contribute {
    // The private constructor keeps this module from being instantiated, since it holds only the
    // abstract binding.
    private PaymentsModule_Contribute() {
    }

    @Binds
    @IntoMap
    @ClassKey(PaymentsSyncService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(PaymentsSyncServiceSubcomponent.Builder builder);

    @Subcomponent
    public interface PaymentsSyncServiceSubcomponent extends AndroidInjector<PaymentsSyncService> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PaymentsSyncService> {

        }
    }
}
