/*
 * Registers the subscription model's serialization pieces with the singleton graph. These are a
 * type alias from PCNotification to RealPCNotification, per-class adapters for PCShareRequest and
 * ClientData, and three adapter factories. A string-keyed map, filled with "diff", "clientdata"
 * and "notifications", ties event type names to EventBatchResponse subclasses. That map is passed
 * whole to SubscribeResponseTypeAdapterFactory. Every provider here creates a new object each time
 * it is called.
 */
package com.jallevo.subscriptions.api;

import com.jallevo.model.PCNotification;
import com.jallevo.model.RealPCNotification;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactories;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.jallevo.networking.serialization.TypeAdapters;
import com.jallevo.networking.serialization.TypeAliases;
import com.jallevo.subscriptions.model.ClientData;
import com.jallevo.subscriptions.model.PCShareRequest;

import dagger.Provides;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.Multibinds;
import dagger.multibindings.StringKey;

import java.util.Map;

import javax.inject.Singleton;

@dagger.Module
@Singleton
public abstract class SubscriptionsSerializationModule {

  @TypeAliases
  @IntoMap
  @Provides
  @ClassKey(PCNotification.class)
  static Class<?> providePCNotificationAlias() {
    return RealPCNotification.class;
  }

  @TypeAdapterFactories
  @Provides
  @IntoSet
  static TypeAdapterFactory provideFileLinkTypeAdapterFactory() {
    return new FileLinkTypeAdapterFactory();
  }

  @Provides
  @IntoMap
  @ClassKey(PCShareRequest.class)
  @TypeAdapters
  static TypeAdapter<?> providePCShareRequestAdapter() {
    return new PCShareRequestTypeAdapter();
  }

  @Provides
  @IntoMap
  @ClassKey(ClientData.class)
  @TypeAdapters
  static TypeAdapter<?> provideClientDataAdapter() {
    return new ClientDataTypeAdapter();
  }

  @Provides
  @IntoSet
  @TypeAdapterFactories
  static TypeAdapterFactory providePCDiffEntryAdapterFactory() {
    return new PCDiffEntryTypeAdapterFactory();
  }


  @Provides
  @IntoSet
  @TypeAdapterFactories
  static TypeAdapterFactory provideSubscribeResponseTypeAdapterFactory(@DiffEventTypeBindings Map<String, Class<? extends EventBatchResponse>> bindings) {
    return new SubscribeResponseTypeAdapterFactory(bindings);
  }

  @Multibinds
  @DiffEventTypeBindings
  abstract Map<String, Class<? extends EventBatchResponse>> declareEventTypeResponseBindings();

  /**
   * String keys must be unique within this qualified map, and a duplicate key fails graph
   * construction.
   */
  @Provides
  @IntoMap
  @DiffEventTypeBindings
  @StringKey("diff")
  static Class<? extends EventBatchResponse> bindDiffResponse() {
    return DiffEventBatchResponse.class;
  }

  @Provides
  @IntoMap
  @DiffEventTypeBindings
  @StringKey("clientdata")
  static Class<? extends EventBatchResponse> bindClientDataResponse() {
    return ClientDataEventBatchResponse.class;
  }

  @Provides
  @IntoMap
  @DiffEventTypeBindings
  @StringKey("notifications")
  static Class<? extends EventBatchResponse> bindNotificationsResponse() {
    return NotificationsEventBatchResponse.class;
  }
}
