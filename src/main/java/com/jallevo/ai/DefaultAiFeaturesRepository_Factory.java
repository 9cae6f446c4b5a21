package com.jallevo.ai;

import com.jallevo.ai.api.AiFeaturesApi;

import unnamed.Factory;
import unnamed.llc;

public final class DefaultAiFeaturesRepository_Factory implements Factory<DefaultAiFeaturesRepository> {
  private final llc<AiFeaturesApi> apiProvider;

  private DefaultAiFeaturesRepository_Factory(llc<AiFeaturesApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DefaultAiFeaturesRepository get() {
    // Each get() takes the API from the provider and builds a new repository; nothing is cached
    // here.
    return newInstance(apiProvider.get());
  }

  public static DefaultAiFeaturesRepository_Factory create(llc<AiFeaturesApi> apiProvider) {
    return new DefaultAiFeaturesRepository_Factory(apiProvider);
  }

  public static DefaultAiFeaturesRepository newInstance(AiFeaturesApi api) {
    return new DefaultAiFeaturesRepository(api);
  }
}
