package com.jallevo.file;

import unnamed.gv3;
import unnamed.jv3;
import unnamed.mv3;
import unnamed.pl;

/**
 * Builds the OfflineAccessStore from the open helper that openHelperProvider supplies.
 */
public final class OfflineAccessStoreModule_ProvideOfflineAccessStoreFactory implements gv3<OfflineAccessStore>{
  private final mv3<pl> openHelperProvider;
  
  public OfflineAccessStoreModule_ProvideOfflineAccessStoreFactory(mv3<pl> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }
  
  @Override
  public OfflineAccessStore get() {
    // The helper is fetched again on every get(), so any reuse depends on the provider's own
    // scoping.
    return provideOfflineAccessStore(openHelperProvider.get());
  }
  
  public static OfflineAccessStore provideOfflineAccessStore(pl openHelper) {
    return jv3.e(OfflineAccessStoreModule.provideOfflineAccessStore(openHelper));
  }
  
  public static OfflineAccessStoreModule_ProvideOfflineAccessStoreFactory create(
      mv3<pl> openHelperProvider) {
    return new OfflineAccessStoreModule_ProvideOfflineAccessStoreFactory(openHelperProvider);
  }
}
