/*
 * Supplies CryptoEnabledUploadChannelFactory instances, each built from two UploadChannel.Factory
 * values, a plain one and a crypto one, read from their own Providers on every get.
 */
package com.jallevo.task;

import com.jallevo.content.upload.UploadChannel;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class CryptoEnabledUploadChannelFactory_Factory implements Factory<CryptoEnabledUploadChannelFactory> {
    // Both providers have the same type, so only their position tells them apart.
    private final Provider<UploadChannel.Factory> uploadChannelFactoryProvider;

    // create, the constructor and newInstance must keep this provider second; swapping the two
    // would still compile but would hand the crypto factory over as the plain one.
    private final Provider<UploadChannel.Factory> cryptoUploadChannelFactoryProvider;

    private CryptoEnabledUploadChannelFactory_Factory(
            Provider<UploadChannel.Factory> uploadChannelFactoryProvider,
            Provider<UploadChannel.Factory> cryptoUploadChannelFactoryProvider) {
        this.uploadChannelFactoryProvider = uploadChannelFactoryProvider;
        this.cryptoUploadChannelFactoryProvider = cryptoUploadChannelFactoryProvider;
    }

    @Override
    public CryptoEnabledUploadChannelFactory get() {
        // Each call reads both providers again and builds a new instance.
        return newInstance(uploadChannelFactoryProvider.get(), cryptoUploadChannelFactoryProvider.get());
    }

    public static CryptoEnabledUploadChannelFactory_Factory create(
            Provider<UploadChannel.Factory> uploadChannelFactoryProvider,
            Provider<UploadChannel.Factory> cryptoUploadChannelFactoryProvider) {
        return new CryptoEnabledUploadChannelFactory_Factory(uploadChannelFactoryProvider, cryptoUploadChannelFactoryProvider);
    }

    public static CryptoEnabledUploadChannelFactory newInstance(
            UploadChannel.Factory uploadChannelFactory,
            UploadChannel.Factory cryptoUploadChannelFactory) {
        return new CryptoEnabledUploadChannelFactory(uploadChannelFactory, cryptoUploadChannelFactory);
    }
}
