package com.jallevo.content.images;

import com.jallevo.networking.api.ApiComposer;

import unnamed.gv3;
import unnamed.jv3;
import unnamed.mv3;

public final class ImagesContentLoaderModule_ProvideThumbnailApiFactory implements gv3<ThumbnailApi>{
  private final mv3<ApiComposer> apiComposerProvider;
  
  public ImagesContentLoaderModule_ProvideThumbnailApiFactory(mv3<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }
  
  public static ImagesContentLoaderModule_ProvideThumbnailApiFactory create(mv3<ApiComposer> apiComposerProvider) {  
    return new ImagesContentLoaderModule_ProvideThumbnailApiFactory(apiComposerProvider);
  }
  
  public static ThumbnailApi provideThumbnailApi(ApiComposer apiComposer) {  
    // The module result goes through jv3.e before it is returned.
    return jv3.e(ImagesContentLoaderModule.provideThumbnailApi(apiComposer));
  }
  
  @Override
  public ThumbnailApi get() {
    // The ApiComposer is fetched and the module called on every get(); nothing is cached here.
    return provideThumbnailApi(apiComposerProvider.get());
  }
  
}
