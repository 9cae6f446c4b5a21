package com.jallevo.content.files;

import com.jallevo.networking.api.ApiComposer;

import unnamed.gv3;
import unnamed.jv3;
import unnamed.mv3;

public final class FilesContentLoaderModule_ProvideFileLinkApiFactory implements gv3<FileLinkApi>{
  private final mv3<ApiComposer> apiComposerProvider;
  
  public FilesContentLoaderModule_ProvideFileLinkApiFactory(mv3<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }
  
  public static FilesContentLoaderModule_ProvideFileLinkApiFactory create(mv3<ApiComposer> apiComposerProvider) {  
    return new FilesContentLoaderModule_ProvideFileLinkApiFactory(apiComposerProvider);
  }
  
  public static FileLinkApi provideFileLinkApi(ApiComposer apiComposer) {  
    // The module result goes through jv3.e before it is returned.
    return jv3.e(FilesContentLoaderModule.provideFileLinkApi(apiComposer));
  }
  
  @Override
  public FileLinkApi get() {
    // The ApiComposer is fetched and the module called on every get(); nothing is cached here.
    return provideFileLinkApi(apiComposerProvider.get());
  }
  
}
