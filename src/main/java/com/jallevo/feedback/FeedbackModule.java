/*
 * Declares an abstract binding that exposes FeedbackViewModel as a ViewModel, keyed by its class
 * through ViewModelKey.
 */
package com.jallevo.feedback;

import com.jallevo.graph.ViewModelKey;

import androidx.lifecycle.ViewModel;

public abstract class FeedbackModule {
    public static final int $stable = 0;

    @ViewModelKey(FeedbackViewModel.class)
    public abstract ViewModel bindFeedbackViewModel$feedback_release(FeedbackViewModel feedbackViewModel);
}
