/*
 * Contract for showing the rate-the-app dialog when it is due and for sending a rating with
 * optional feedback and an optional success callback.
 */
package com.jallevo.rate;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

public interface RateTheAppController  {
    void openRateTheAppIfNeeded(FragmentManager fragmentManager);

    void sendRatingAndFeedback(int userRating, @Nullable String feedback,
                               @Nullable FeedbackRequestCallback feedbackRequestCallback);

    interface FeedbackRequestCallback {
        void onSuccess();
    }
}
