/*
 * Dagger members injector for HomeScreenFragment. It keeps a Provider of the function that maps a
 * fragment and a ComponentKey to a UIComponent. On injectMembers it asks that Provider for a value
 * and writes it straight into the fragment's uiComponentsProvider field.
 */
package com.jallevo.ui.home;

import androidx.fragment.app.Fragment;

import com.jallevo.component.ComponentKey;
import com.jallevo.component.UIComponent;

import dagger.MembersInjector;
import javax.inject.Provider;
import kotlin.jvm.functions.Function2;

public final class HomeScreenFragment_MembersInjector implements MembersInjector<HomeScreenFragment> {
    private final Provider<Function2<Fragment, ComponentKey, UIComponent>> uiComponentsProvider;

    private HomeScreenFragment_MembersInjector(Provider<Function2<Fragment, ComponentKey, UIComponent>> uiComponentsProvider) {
        this.uiComponentsProvider = uiComponentsProvider;
    }

    public static MembersInjector<HomeScreenFragment> create(Provider<Function2<Fragment, ComponentKey, UIComponent>> provider) {
        return new HomeScreenFragment_MembersInjector(provider);
    }

    public void injectMembers(HomeScreenFragment homeScreenFragment) {
        // The Provider is asked again on every injectMembers call, not once when the injector is
        // constructed.
        injectUiComponentsProvider(homeScreenFragment, this.uiComponentsProvider.get());
    }

    public static void injectUiComponentsProvider(HomeScreenFragment homeScreenFragment, Function2<Fragment, ComponentKey, UIComponent> function2) {
        homeScreenFragment.uiComponentsProvider = function2;
    }
}
