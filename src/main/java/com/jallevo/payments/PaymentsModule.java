/*
 * Groups the Play payments model bindings and the payments UI bindings into one Dagger module.
 */
package com.jallevo.payments;

import com.jallevo.payments.model.PlayPaymentsModule;
import com.jallevo.payments.ui.PaymentsUIModule;

import dagger.Module;

@Module(includes = {
        PlayPaymentsModule.class,
        PaymentsUIModule.class
})
public abstract class PaymentsModule {
}
