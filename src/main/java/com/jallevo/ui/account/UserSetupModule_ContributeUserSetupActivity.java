/*
 * Pairs UserSetupActivity with its own subcomponent: the factory's create method builds an
 * injector for one activity instance, and the binding method exposes that factory as a generic
 * AndroidInjector factory.
 */
package com.jallevo.ui.account;

import dagger.android.AndroidInjector;

public abstract class UserSetupModule_ContributeUserSetupActivity {
	private UserSetupModule_ContributeUserSetupActivity() {
	}

	public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserSetupActivitySubcomponent.Factory factory);

	public interface UserSetupActivitySubcomponent extends AndroidInjector<UserSetupActivity> {
		@Override
		void inject(UserSetupActivity instance);

		interface Factory extends AndroidInjector.Factory<UserSetupActivity> {
			@Override
			AndroidInjector<UserSetupActivity> create(UserSetupActivity instance);
		}
	}
}
