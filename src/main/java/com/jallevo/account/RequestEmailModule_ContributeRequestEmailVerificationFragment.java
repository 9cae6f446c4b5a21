package com.jallevo.account;

import dagger.android.AndroidInjector;

/**
 * Holds the Android injector subcomponent and factory bound for RequestEmailActionFragment. The
 * private constructor and abstract class keep it from being instantiated, and its interfaces are
 * typed with raw Object.
 */
public abstract class RequestEmailModule_ContributeRequestEmailVerificationFragment {
  private RequestEmailModule_ContributeRequestEmailVerificationFragment() {}

  public interface RequestEmailActionFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RequestEmailActionFragmentSubcomponent.Factory factory);
}
