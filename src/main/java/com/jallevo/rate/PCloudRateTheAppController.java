/*
 * Decides when the rating dialog should appear, and sends a user's star rating with optional
 * feedback to the server off the calling thread. The dialog shows only while no rating is stored
 * and the reminder timestamp has passed. A send that completes without an exception stores the
 * rating, and a stored non-zero rating stops further prompts.
 */
package com.jallevo.rate;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentManager;

import com.jallevo.abstraction.networking.tasks.feedback.FeedbackRequest;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.networking.api.ApiException;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.settings.RatingSettings;

import java.io.IOException;
import java.util.concurrent.Executor;

import javax.inject.Inject;

public class PCloudRateTheAppController implements RateTheAppController {

    private Context context;
    private PCloudApiFactory apiFactory;
    private RatingSettings userSettings;
    private Executor executor;

    @Inject
    public PCloudRateTheAppController(@Global Context context, PCloudApiFactory apiFactory, RatingSettings userSettings) {
        // Network work runs on AsyncTask's shared thread pool here; the package-private
        // constructor lets tests pass another Executor, such as one that runs tasks inline.
        this(context, apiFactory, userSettings, AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @VisibleForTesting
    PCloudRateTheAppController(Context context, PCloudApiFactory apiFactory, RatingSettings userSettings, Executor executor) {
        this.context = context;
        this.apiFactory = apiFactory;
        this.userSettings = userSettings;
        this.executor = executor;
    }

    @Override
    public void openRateTheAppIfNeeded(FragmentManager fragmentManager) {
        // Checking the tag first keeps a second dialog from stacking on one the FragmentManager
        // already holds, for example after a restore.
        boolean fragmentAlreadyPresent = fragmentManager.findFragmentByTag(RateTheAppFragment.TAG) != null;
        if (shouldOpenRateTheApp() && !fragmentAlreadyPresent) {
            RateTheAppFragment rateTheAppFragment = new RateTheAppFragment();
            rateTheAppFragment.show(fragmentManager, RateTheAppFragment.TAG);
        }
    }

    @VisibleForTesting
    boolean shouldOpenRateTheApp() {
        long timeStamp = userSettings.getActivateRateTheAppTimestamp();
        // A stored rating of 0 means none saved yet, and the timestamp is the one the remind-later
        // button pushes three days ahead, so the dialog stays hidden until the clock passes it.
        return userSettings.getUserRating() == 0 && timeStamp < System.currentTimeMillis();
    }

    @Override
    public void sendRatingAndFeedback(int userRating, @Nullable String feedback,
                                      @Nullable FeedbackRequestCallback feedbackRequestCallback) {
        executor.execute(() -> {
            try (PCloudAPI api = apiFactory.createConnection()){
                FeedbackRequest request = getFeedbackRequest(userRating, feedback);
                request.sendFeedback(api);
                // The success callback fires only when non-empty text feedback was sent, so a
                // plain high rating goes out without a toast.
                if (feedback != null && !feedback.isEmpty() && feedbackRequestCallback != null) {
                    feedbackRequestCallback.onSuccess();
                }
                // Saving happens only after sendFeedback returns normally; on ApiException or
                // IOException the rating stays unsaved and the dialog can be offered again.
                saveUserRating(userRating);
            } catch (ApiException | IOException e) {
                e.printStackTrace();
            }
        });
    }

    private void saveUserRating(int userRating) {
        userSettings.setUserRating(userRating);
    }

    @NonNull
    @VisibleForTesting
    FeedbackRequest getFeedbackRequest(int stars, @Nullable String feedback) {
        return new FeedbackRequest("", feedback, stars);
    }

}
