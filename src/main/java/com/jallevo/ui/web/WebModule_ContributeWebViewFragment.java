/*
 * Registers a subcomponent for injecting WebViewFragment: its factory is bound into the multibound
 * map of AndroidInjector factories under the fragment's class key, so dagger-android can find that
 * factory by class when the fragment asks to be injected.
 */
package com.jallevo.ui.web;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
   subcomponents = WebModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.class
)
public abstract class WebModule_ContributeWebViewFragment {
   /**
    * The private constructor keeps the module from being instantiated; all of its bindings are
    * abstract.
    */
   private WebModule_ContributeWebViewFragment() {
   }

   @Binds
   @IntoMap
   @ClassKey(WebViewFragment.class)
   public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewFragmentSubcomponent.Factory builder);

   @Subcomponent
   public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
      @Subcomponent.Factory
      interface Factory extends AndroidInjector.Factory<WebViewFragment> {
      }
   }
}
