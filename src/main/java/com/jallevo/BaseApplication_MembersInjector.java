/*
 * Fills in a BaseApplication's nine DispatchingAndroidInjector values, one per Android component
 * type, through the static setters of PCloudDaggerApplication_MembersInjector. The providers are
 * stored at construction and read only during injectMembers, which takes one value from each
 * provider, passes it to the setter for the same component type and finally calls
 * injectSetInjected. The class holds no other state, so one injector can be reused for any number
 * of instances.
 */
package com.jallevo;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.preference.Preference;
import android.view.View;

import com.jallevo.graph.PCloudDaggerApplication_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  /**
   * Source of the Activity injector; each provider field below pairs with exactly one setter call
   * in injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider;

  /**
   * Framework android.app.Fragment, kept apart from the androidx Fragment provider that follows;
   * both types are named Fragment, so the androidx one is written with its full package.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<View>> viewDispatchingAndroidInjectorProvider;

  /**
   * BroadcastReceiver, ContentProvider and View injectors follow the same pattern: one provider
   * each, read once per injection.
   */
  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderDispatchingAndroidInjectorProvider;

  /**
   * Framework android.preference.Preference; the androidx Preference provider after it is likewise
   * fully qualified to avoid the name clash.
   */
  private final Provider<DispatchingAndroidInjector<Preference>> preferenceDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<androidx.preference.Preference>> supportPreferenceDispatchingAndroidInjectorProvider;

  /**
   * Stores the providers without calling get, so nothing is resolved until injectMembers runs;
   * each parameter's type differs, so arguments passed in the wrong order do not compile.
   */
  public BaseApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider, 
      Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider, 
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider, 
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentDispatchingAndroidInjectorProvider, 
      Provider<DispatchingAndroidInjector<View>> viewDispatchingAndroidInjectorProvider, 
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverDispatchingAndroidInjectorProvider, 
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderDispatchingAndroidInjectorProvider, 
      Provider<DispatchingAndroidInjector<Preference>> preferenceDispatchingAndroidInjectorProvider, 
      Provider<DispatchingAndroidInjector<androidx.preference.Preference>> supportPreferenceDispatchingAndroidInjectorProvider) {
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
    this.serviceDispatchingAndroidInjectorProvider = serviceDispatchingAndroidInjectorProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.supportFragmentDispatchingAndroidInjectorProvider = supportFragmentDispatchingAndroidInjectorProvider;
    this.viewDispatchingAndroidInjectorProvider = viewDispatchingAndroidInjectorProvider;
    this.broadcastReceiverDispatchingAndroidInjectorProvider = broadcastReceiverDispatchingAndroidInjectorProvider;
    this.contentProviderDispatchingAndroidInjectorProvider = contentProviderDispatchingAndroidInjectorProvider;
    this.preferenceDispatchingAndroidInjectorProvider = preferenceDispatchingAndroidInjectorProvider;
    this.supportPreferenceDispatchingAndroidInjectorProvider = supportPreferenceDispatchingAndroidInjectorProvider;
  }

  /**
   * Static factory taking the same nine providers in the same order as the constructor and
   * returning a new injector on each call.
   */
  public static MembersInjector<BaseApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider, 
      Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider, 
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider, 
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentDispatchingAndroidInjectorProvider, 
      Provider<DispatchingAndroidInjector<View>> viewDispatchingAndroidInjectorProvider, 
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverDispatchingAndroidInjectorProvider, 
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderDispatchingAndroidInjectorProvider, 
      Provider<DispatchingAndroidInjector<Preference>> preferenceDispatchingAndroidInjectorProvider, 
      Provider<DispatchingAndroidInjector<androidx.preference.Preference>> supportPreferenceDispatchingAndroidInjectorProvider) {
    return new BaseApplication_MembersInjector(activityDispatchingAndroidInjectorProvider, serviceDispatchingAndroidInjectorProvider, fragmentDispatchingAndroidInjectorProvider, supportFragmentDispatchingAndroidInjectorProvider, viewDispatchingAndroidInjectorProvider, broadcastReceiverDispatchingAndroidInjectorProvider, contentProviderDispatchingAndroidInjectorProvider, preferenceDispatchingAndroidInjectorProvider, supportPreferenceDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    // Each of the nine calls sets one injector, matching provider to setter by component type, so
    // adding a component type means a new field, constructor and factory parameter, and setter
    // call together.
    PCloudDaggerApplication_MembersInjector.injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
    PCloudDaggerApplication_MembersInjector.injectServiceDispatchingAndroidInjector(instance, serviceDispatchingAndroidInjectorProvider.get());
    PCloudDaggerApplication_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    PCloudDaggerApplication_MembersInjector.injectSupportFragmentDispatchingAndroidInjector(instance, supportFragmentDispatchingAndroidInjectorProvider.get());
    PCloudDaggerApplication_MembersInjector.injectViewDispatchingAndroidInjector(instance, viewDispatchingAndroidInjectorProvider.get());
    PCloudDaggerApplication_MembersInjector.injectBroadcastReceiverDispatchingAndroidInjector(instance, broadcastReceiverDispatchingAndroidInjectorProvider.get());
    PCloudDaggerApplication_MembersInjector.injectContentProviderDispatchingAndroidInjector(instance, contentProviderDispatchingAndroidInjectorProvider.get());
    PCloudDaggerApplication_MembersInjector.injectPreferenceDispatchingAndroidInjector(instance, preferenceDispatchingAndroidInjectorProvider.get());
    PCloudDaggerApplication_MembersInjector.injectSupportPreferenceDispatchingAndroidInjector(instance, supportPreferenceDispatchingAndroidInjectorProvider.get());
    // Called after all nine setters and takes no provider value, so it runs only once every
    // injector has been assigned.
    PCloudDaggerApplication_MembersInjector.injectSetInjected(instance);
  }
}
