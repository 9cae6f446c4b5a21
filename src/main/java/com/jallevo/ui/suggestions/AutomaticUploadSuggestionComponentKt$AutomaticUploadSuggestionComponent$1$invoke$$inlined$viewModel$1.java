package com.jallevo.ui.suggestions;

import androidx.lifecycle.e;
import androidx.lifecycle.u;

import unnamed.ds0;
import unnamed.ki2;
import unnamed.m93;
import unnamed.nb7;
import unnamed.tb7;

public final class AutomaticUploadSuggestionComponentKt$AutomaticUploadSuggestionComponent$1$invoke$$inlined$viewModel$1 extends m93 implements ki2 {
   final u.b $factory;
   final String $key;
   final ds0 $extras;
   final tb7 $viewModelStoreOwner;

   public AutomaticUploadSuggestionComponentKt$AutomaticUploadSuggestionComponent$1$invoke$$inlined$viewModel$1(u.b factory, tb7 viewModelStoreOwner, ds0 extras, String key) {
      super(0);
      this.$factory = factory;
      this.$viewModelStoreOwner = viewModelStoreOwner;
      this.$extras = extras;
      this.$key = key;
   }

   @Override
   public final nb7 invoke() {
      u provider;
      // Factory precedence: the explicit factory, then the owner's default factory when the owner
      // is an e, then the owner-only constructor.
      if (this.$factory != null) {
         provider = new u(this.$viewModelStoreOwner.getViewModelStore(), this.$factory, this.$extras);
      } else if (this.$viewModelStoreOwner instanceof e) {
         provider = new u(this.$viewModelStoreOwner.getViewModelStore(), ((e)this.$viewModelStoreOwner).getDefaultViewModelProviderFactory(), this.$extras);
      } else {
         provider = new u(this.$viewModelStoreOwner);
      }

      String key = this.$key;
      nb7 viewModel;
      // The component passes a null key, so the class-based lookup is used and all callers share
      // one instance per store.
      if (key != null) {
         viewModel = provider.b(key, EnableAutoUploadSuggestionViewModel.class);
      } else {
         viewModel = provider.a(EnableAutoUploadSuggestionViewModel.class);
      }

      return viewModel;
   }
}
