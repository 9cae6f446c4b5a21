package com.jallevo.content;

import android.content.Context;

import unnamed.gv3;
import unnamed.jv3;
import unnamed.mv3;

public final class PCloudUserContentModule_ProvideContentUrisAuthorityFactory implements gv3<String>{
  private final mv3<Context> contextProvider;
  
  public PCloudUserContentModule_ProvideContentUrisAuthorityFactory(mv3<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }
  
  public static PCloudUserContentModule_ProvideContentUrisAuthorityFactory create(mv3<Context> contextProvider) {  
    return new PCloudUserContentModule_ProvideContentUrisAuthorityFactory(contextProvider);
  }
  
  public static String provideContentUrisAuthority(Context context) {  
    // The module result goes through jv3.e before it is returned.
    return jv3.e(PCloudUserContentModule.provideContentUrisAuthority(context));
  }
  
  @Override
  public String get() {
    // The context and the module are queried on every call; nothing is kept between calls.
    return provideContentUrisAuthority(contextProvider.get());
  }
  
}
