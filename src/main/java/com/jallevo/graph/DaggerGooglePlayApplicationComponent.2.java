package com.jallevo.graph;

import android.app.Application;
import android.content.Context;
import com.jallevo.account.AccountEntry;
import com.jallevo.account.AccountStorageModule_Companion_ProvideDeviceVersionInfoJournalAccountResourceProvider$store_database_releaseFactory;
import com.jallevo.account.DeviceVersionInfo;
import com.jallevo.account.DeviceVersionInfoJournal;
import com.jallevo.account.DeviceVersionInfoUpdater;
import com.jallevo.account.DeviceVersionInfoUpdater_Factory;
import com.jallevo.account.ResourceProvider;
import com.jallevo.account.api.AccountApi;
import com.jallevo.account.api.AccountApiModule_Companion_ProvideAccountApiProviderFactory;
import com.jallevo.account.api.AccountApiModule_Companion_ProvideAccountOperationsApiComposerProviderFactory;
import com.jallevo.account.api.AccountApiModule_Companion_ProvideServiceLocationApiFactory;
import com.jallevo.account.api.AccountModule_Companion_BindUserTypeAdapterFactoryFactory;
import com.jallevo.networking.ApiClientProvider;
import com.jallevo.networking.ApiClientProvider_Factory;
import com.jallevo.networking.ApiComposerProvider;
import com.jallevo.networking.ApiComposerProvider_Factory;
import com.jallevo.networking.NetworkState;
import com.jallevo.networking.NetworkingModule_Companion_ProvideApiClientBuilderFactory;
import com.jallevo.networking.NetworkingModule_Companion_ProvideApiComposerBuilderFactory;
import com.jallevo.networking.NetworkingModule_Companion_ProvideConnectionPoolFactory;
import com.jallevo.networking.NetworkingModule_Companion_ProvideNetworkStateFlowFactory;
import com.jallevo.networking.TransformerProvider;
import com.jallevo.networking.TransformerProvider_Factory;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.client.ConnectionPool;
import com.jallevo.networking.client.EndpointProvider;
import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.endpoint.EndpointsModule_Companion_ProvideEndpointProviderFactory;
import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.networking.location.ServiceLocationApi;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.jallevo.utils.device.DeviceIdProvider;
import com.jallevo.utils.device.DeviceNameProvider;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import unnamed.Defaults;
import unnamed.eo4;
import unnamed.llc;
import unnamed.n3f;

/**
 * Holds the application-wide object graph for this build flavour; each field is a provider that
 * later factories receive by reference.
 */
public final class DaggerGooglePlayApplicationComponent {
  /**
   * Every provider field must be assigned before any factory that takes it is created, because a
   * factory captures the field's value at creation time, and a field read too early is still null.
   */
  public static final class GooglePlayApplicationComponentImpl implements GooglePlayApplicationComponent {
    llc<ApiClientProvider> apiClientProvider;
    llc<ApiComposerProvider> apiComposerProvider;
    llc<ResourceProvider<ServiceLocation, PCloudAPIClient>> bindApiClientProvider;
    llc<ResourceProvider<ServiceLocation, ApiComposer>> bindApiComposerProvider;
    llc<ResourceProvider<ServiceLocation, Transformer>> bindTransformerProvider$operations_releaseProvider;
    llc<ResourceProvider<ServiceLocation, TypeAdapterFactory>> bindUserTypeAdapterFactoryProvider;
    llc<DeviceVersionInfoUpdater> deviceVersionInfoUpdaterProvider;
    llc<ResourceProvider<ServiceLocation, AccountApi>> provideAccountApiProvider;
    llc<ResourceProvider<ServiceLocation, ApiComposer>> provideAccountOperationsApiComposerProvider;
    llc<PCloudAPIClient.Builder> provideApiClientBuilderProvider;
    llc<Application> provideApplication$pcloud_googleplay_pCloudReleaseProvider;
    llc<Context> provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider;
    llc<ConnectionPool> provideConnectionPoolProvider;
    llc<String> provideDeviceId$pcloud_googleplay_pCloudReleaseProvider;
    llc<DeviceIdProvider> provideDeviceIdGenerator$pcloud_googleplay_pCloudReleaseProvider;
    llc<DeviceVersionInfo> provideDeviceInfo$pcloud_googleplay_pCloudReleaseProvider;
    llc<String> provideDeviceName$pcloud_googleplay_pCloudReleaseProvider;
    llc<DeviceNameProvider> provideDeviceNameProvider$pcloud_googleplay_pCloudReleaseProvider;
    llc<ResourceProvider<AccountEntry, DeviceVersionInfoJournal>> provideDeviceVersionInfoJournalAccountResourceProvider$store_database_releaseProvider;
    llc<ResourceProvider<ServiceLocation, EndpointProvider>> provideEndpointProvider;
    llc<ExecutorService> provideIOExecutorService$pcloud_googleplay_pCloudReleaseProvider;
    llc<n3f<NetworkState>> provideNetworkStateFlowProvider;
    llc<Integer> provideProductId$pcloud_googleplay_pCloudReleaseProvider;
    llc<ServiceLocationApi> provideServiceLocationApiProvider;
    llc<Transformer.Builder> provideTransformerBuilderProvider;
    llc<TransformerProvider> transformerProvider;
    llc<Set<ResourceProvider<ServiceLocation, TypeAdapterFactory>>> typeAdapterFactoriesSetOfResourceProviderOfServiceLocationAndTypeAdapterFactoryProvider;

    // Wires the serialization, networking, account and device information providers.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize2(final ApplicationModule applicationModuleParam,
        final ConcurrencyModule concurrencyModuleParam) {
      this.bindUserTypeAdapterFactoryProvider = eo4.c(AccountModule_Companion_BindUserTypeAdapterFactoryFactory.create());
      this.typeAdapterFactoriesSetOfResourceProviderOfServiceLocationAndTypeAdapterFactoryProvider = typeAdapterFactoriesSetOfResourceProviderOfServiceLocationAndTypeAdapterFactoryBuilder(applicationModuleParam, concurrencyModuleParam);
      // This line also sets transformerProvider, so both fields refer to the same underlying
      // factory. provideTransformerBuilderProvider is read here, not assigned, so it must already
      // be set before this method runs.
      this.bindTransformerProvider$operations_releaseProvider = eo4.c((llc) (this.transformerProvider = TransformerProvider_Factory.create(provideTransformerBuilderProvider, typeAdapterFactoriesSetOfResourceProviderOfServiceLocationAndTypeAdapterFactoryProvider, Defaults.value())));
      // Must come before the connection pool, which is built from this network state provider.
      this.provideNetworkStateFlowProvider = eo4.c(NetworkingModule_Companion_ProvideNetworkStateFlowFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider));
      this.provideConnectionPoolProvider = eo4.c(NetworkingModule_Companion_ProvideConnectionPoolFactory.create(provideNetworkStateFlowProvider));
      this.provideIOExecutorService$pcloud_googleplay_pCloudReleaseProvider = eo4.c(ConcurrencyModule_ProvideIOExecutorService$pcloud_googleplay_pCloudReleaseFactory.create());
      // Needs both the connection pool and the IO executor, so those two assignments must stay
      // above it.
      this.provideApiClientBuilderProvider = NetworkingModule_Companion_ProvideApiClientBuilderFactory.create(provideConnectionPoolProvider, provideIOExecutorService$pcloud_googleplay_pCloudReleaseProvider);
      this.provideEndpointProvider = eo4.c(EndpointsModule_Companion_ProvideEndpointProviderFactory.create());
      // This line also sets apiClientProvider. The API composer on the next line depends on this
      // client binding.
      this.bindApiClientProvider = eo4.c((llc) (this.apiClientProvider = ApiClientProvider_Factory.create(provideApiClientBuilderProvider, provideEndpointProvider)));
      // Combines the transformer binding from earlier in this method with the client binding
      // above. Moving either of them below this line would pass null into the composer factory.
      this.bindApiComposerProvider = eo4.c((llc) (this.apiComposerProvider = ApiComposerProvider_Factory.create(NetworkingModule_Companion_ProvideApiComposerBuilderFactory.create(), bindTransformerProvider$operations_releaseProvider, bindApiClientProvider)));
      // The account API and the service location API below both take this composer provider, so it
      // must be assigned first.
      this.provideAccountOperationsApiComposerProvider = AccountApiModule_Companion_ProvideAccountOperationsApiComposerProviderFactory.create(bindApiComposerProvider);
      this.provideAccountApiProvider = eo4.c(AccountApiModule_Companion_ProvideAccountApiProviderFactory.create(provideAccountOperationsApiComposerProvider));
      this.provideDeviceVersionInfoJournalAccountResourceProvider$store_database_releaseProvider = eo4.c(AccountStorageModule_Companion_ProvideDeviceVersionInfoJournalAccountResourceProvider$store_database_releaseFactory.create(provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider));
      this.provideDeviceNameProvider$pcloud_googleplay_pCloudReleaseProvider = eo4.c(ApplicationModule_ProvideDeviceNameProvider$pcloud_googleplay_pCloudReleaseFactory.create(applicationModuleParam));
      this.provideDeviceName$pcloud_googleplay_pCloudReleaseProvider = eo4.c(ApplicationModule_ProvideDeviceName$pcloud_googleplay_pCloudReleaseFactory.create(applicationModuleParam, provideDeviceNameProvider$pcloud_googleplay_pCloudReleaseProvider));
      this.provideApplication$pcloud_googleplay_pCloudReleaseProvider = eo4.c(ApplicationModule_ProvideApplication$pcloud_googleplay_pCloudReleaseFactory.create(applicationModuleParam));
      // The device id generator needs both the application and the device name provider, so those
      // two must stay above.
      this.provideDeviceIdGenerator$pcloud_googleplay_pCloudReleaseProvider = eo4.c(ApplicationModule_ProvideDeviceIdGenerator$pcloud_googleplay_pCloudReleaseFactory.create(applicationModuleParam, provideApplication$pcloud_googleplay_pCloudReleaseProvider, provideDeviceNameProvider$pcloud_googleplay_pCloudReleaseProvider));
      // The device id is derived from the generator assigned just above.
      this.provideDeviceId$pcloud_googleplay_pCloudReleaseProvider = eo4.c(ApplicationModule_ProvideDeviceId$pcloud_googleplay_pCloudReleaseFactory.create(applicationModuleParam, provideDeviceIdGenerator$pcloud_googleplay_pCloudReleaseProvider));
      this.provideProductId$pcloud_googleplay_pCloudReleaseProvider = eo4.c(ApplicationModule_ProvideProductId$pcloud_googleplay_pCloudReleaseFactory.create(applicationModuleParam, provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider));
      // Device info combines the device name, the device id and the product id, so all three must
      // be assigned before this line.
      this.provideDeviceInfo$pcloud_googleplay_pCloudReleaseProvider = eo4.c(ApplicationModule_ProvideDeviceInfo$pcloud_googleplay_pCloudReleaseFactory.create(applicationModuleParam, provideDeviceName$pcloud_googleplay_pCloudReleaseProvider, provideDeviceId$pcloud_googleplay_pCloudReleaseProvider, provideProductId$pcloud_googleplay_pCloudReleaseProvider));
      // Joins the per-account journal, the account API and the device info. All three are assigned
      // earlier in this method.
      this.deviceVersionInfoUpdaterProvider = DeviceVersionInfoUpdater_Factory.create(provideDeviceVersionInfoJournalAccountResourceProvider$store_database_releaseProvider, provideAccountApiProvider, provideDeviceInfo$pcloud_googleplay_pCloudReleaseProvider);
      // Uses the same account operations composer as the account API.
      this.provideServiceLocationApiProvider = AccountApiModule_Companion_ProvideServiceLocationApiFactory.create(provideAccountOperationsApiComposerProvider);
    }
  }
}
