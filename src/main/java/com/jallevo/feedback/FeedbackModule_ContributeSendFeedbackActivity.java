/*
 * Declares the injector wiring for the feedback activity: a subcomponent that injects it, plus its
 * factory.
 */
package com.jallevo.feedback;

import dagger.android.AndroidInjector;

public abstract class FeedbackModule_ContributeSendFeedbackActivity {
    private FeedbackModule_ContributeSendFeedbackActivity() {
    }

    /**
     * Abstract only; takes the subcomponent factory and exposes it as a generic injector factory.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SendFeedbackActivitySubcomponent.Factory builder);


    public interface SendFeedbackActivitySubcomponent extends AndroidInjector<SendFeedbackActivity> {

        public interface Factory extends AndroidInjector.Factory<SendFeedbackActivity> {
        }

    }

}
