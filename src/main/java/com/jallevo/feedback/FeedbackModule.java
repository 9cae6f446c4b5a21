package com.jallevo.feedback;

import com.jallevo.graph.ViewModelKey;

import unnamed.j1h;

public abstract class FeedbackModule {
    public static final int $stable = 0;

    /**
     * Binds FeedbackViewModel under its own class as the ViewModelKey.
     */
    @ViewModelKey(FeedbackViewModel.class)
    public abstract j1h bindFeedbackViewModel$feedback_release(FeedbackViewModel feedbackViewModel);
}
