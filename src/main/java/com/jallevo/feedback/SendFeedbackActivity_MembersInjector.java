/*
 * Injects the view-model factory into the feedback activity, either through injectMembers with a
 * provider or directly through the static helper.
 */
package com.jallevo.feedback;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

public final class SendFeedbackActivity_MembersInjector implements MembersInjector<SendFeedbackActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SendFeedbackActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<SendFeedbackActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new SendFeedbackActivity_MembersInjector(viewModelFactoryProvider);
    }

    /**
     * Assigns the field directly, which works only because the field is visible within this
     * package.
     */
    public static void injectViewModelFactory(SendFeedbackActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(SendFeedbackActivity instance) {
        // The provider is queried on every injection, so each instance gets whatever the provider
        // returns at that moment.
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }
}
