/*
 * Dialog that walks the user through rating the app: choose stars, then either write feedback for
 * a rating of three or less, or see a thank-you screen with an optional store link. Which of the
 * three screens is showing lives only in view visibility; it is saved as an int in the instance
 * state and reapplied in onViewCreated before the listeners are attached. Ratings go to the
 * injected controller, which sends them in the background and reports success through a callback
 * that posts a toast back on the main thread.
 */
package com.jallevo.rate;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jallevo.R;
import com.jallevo.graph.Injectable;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.settings.RatingSettings;
import com.jallevo.utils.TrackingUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class RateTheAppFragment extends DialogFragment implements Injectable {

    public static final String TAG = "RateTheAppFragment";
    /**
     * Bundle key for the visible screen; when the key is absent, getInt returns 0, which is
     * RATE_SHOWN.
     */
    public static final String STATE = "state";

    /**
     * Ratings up to and including this value lead to the feedback screen, and higher ratings are
     * sent right away.
     */
    public static final int POOR_RATING_UPPER_BOUND = 3;

    private static final int RATE_SHOWN = 0;
    private static final int FEEDBACK_SHOWN = 1;
    private static final int THANKS_FOR_RATING_SHOWN = 2;
    private static final String PLAY_STORE_URI = "http://play.google.com/store/apps/details?id=";
    private static final String MARKET_URI = "market://details?id=";
    /**
     * Suffix for the character counter, so 42 typed characters show as 42/500.
     */
    private static final String MAX_MESSAGE_LENGTH = "/500";

    private View feedbackLayout;
    private View thankYouLayout;
    private TextView ratingTitle;
    private TextView ratingMessage;
    private RatingBar ratingBar;
    private Button rateButton;
    private Button remindButton;
    private Button feedbackCancelButton;
    private Button feedbackSubmitButton;
    private Button thanksCancelButton;
    private Button gotoGooglePlayButton;
    private EditText feedbackEditText;

    @Inject
    RateTheAppController rateTheAppController;

    @Inject
    RatingSettings userSettings;
    @Inject
    NetworkStateObserver networkStateObserver;

    /**
     * The controller calls this from its executor thread, so the toast is posted to the main
     * looper; the context check covers a fragment already detached by then, since the dialog
     * dismisses right after handing off feedback.
     */
    private RateTheAppController.FeedbackRequestCallback callback = () -> {
        new Handler(Looper.getMainLooper()).post(() -> {
            Context context = getContext();
            if (context != null) {
                Toast.makeText(context, R.string.feedback_recorded, Toast.LENGTH_SHORT).show();
            }
        });
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_PCloud_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rate_the_app_layout, container, false);
        feedbackLayout = view.findViewById(R.id.feedback_layout);
        thankYouLayout = view.findViewById(R.id.thanks_for_rating_layout);
        ratingTitle = view.findViewById(R.id.rate_dialog_title);
        ratingMessage = view.findViewById(R.id.rate_dialog_message);
        ratingBar = view.findViewById(R.id.rate_bar);
        rateButton = view.findViewById(R.id.rate_btn);
        remindButton = view.findViewById(R.id.remind_later_btn);
        feedbackCancelButton = view.findViewById(R.id.feedback_cancel_btn);
        feedbackSubmitButton = view.findViewById(R.id.feedback_submit_btn);
        thanksCancelButton = view.findViewById(R.id.thanks_cancel_btn);
        gotoGooglePlayButton = view.findViewById(R.id.thanks_ok_btn);
        feedbackEditText = view.findViewById(R.id.feedback);
        // Returning true consumes touches that land on the root view itself instead of passing
        // them on.
        view.setOnTouchListener((v, event) -> true);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references once the view is destroyed lets the old hierarchy be
        // collected while the fragment instance lives on.
        feedbackLayout = null;
        thankYouLayout = null;
        ratingTitle = null;
        ratingMessage = null;
        ratingBar = null;
        rateButton = null;
        remindButton = null;
        feedbackCancelButton = null;
        feedbackSubmitButton = null;
        thanksCancelButton = null;
        gotoGooglePlayButton = null;
        feedbackEditText = null;
    }

    private void setLayoutVisibilities(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Runs only on restore; a fresh dialog has no bundle and keeps the layout's default
            // visibilities. Any state other than the rating screen locks the rating bar so the
            // chosen stars cannot change.
            int state = savedInstanceState.getInt(STATE);
            thankYouLayout.setVisibility(state == THANKS_FOR_RATING_SHOWN ? View.VISIBLE : View.GONE);
            feedbackLayout.setVisibility(state == FEEDBACK_SHOWN ? View.VISIBLE : View.GONE);
            if (state != RATE_SHOWN) {
                ratingBar.setIsIndicator(true);
                hideRatingLayoutViews();
            }
        }
    }

    private void hideRatingLayoutViews() {
        ratingMessage.setVisibility(View.GONE);
        ratingTitle.setVisibility(View.GONE);
        // Looked up through getView, so this works only after onCreateView has returned a view.
        getView().findViewById(R.id.buttons_container).setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setLayoutVisibilities(savedInstanceState);

        // A boolean resource decides whether the store button shows; without it the cancel button
        // reads Close and the thank-you text uses the no-store wording.
        boolean hasGooglePlay = getResources().getBoolean(R.bool.is_Google_Play_available);
        gotoGooglePlayButton.setVisibility(hasGooglePlay ? View.VISIBLE : View.GONE);
        int labelId = hasGooglePlay ? R.string.cancel_label : R.string.close;
        thanksCancelButton.setText(getString(labelId));

        int stringId = hasGooglePlay ? R.string.thanks_for_rating_message : R.string.thanks_for_rating_message_no_store;
        ((TextView) getView().findViewById(R.id.thanks_message)).setText(getString(stringId));
        setListeners();
    }

    private void setListeners() {
        ratingBar.setOnRatingBarChangeListener((ratingBar, v, b) -> {
            // Rate stays disabled until some rating above zero is chosen.
            boolean enabled = v > 0.0f;
            rateButton.setEnabled(enabled);
        });

        rateButton.setOnClickListener(view -> {
            if (networkStateObserver.currentState().isConnected()) {
                // The cast truncates, so a rating of 3.5 becomes 3 and leads to the feedback
                // screen.
                int rating = (int) ratingBar.getRating();
                ratingBar.setIsIndicator(true);
                hideRatingLayoutViews();
                // Low ratings are not sent here; they wait on the feedback screen, where submit,
                // cancel or cancelling the dialog sends them.
                if (rating <= POOR_RATING_UPPER_BOUND) {
                    feedbackLayout.setVisibility(View.VISIBLE);
                } else {
                    thankYouLayout.setVisibility(View.VISIBLE);
                    rateTheAppController.sendRatingAndFeedback(rating, null, callback);
                }
            } else {
                Toast.makeText(requireActivity(), R.string.error_no_inet, Toast.LENGTH_SHORT).show();
            }
        });
        remindButton.setOnClickListener(view -> {
            // Postpones the prompt by three days, 259,200,000 ms, and the controller's
            // shouldOpenRateTheApp compares against this timestamp.
            long timeStamp = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(3);
            userSettings.setActivateRateTheAppTimestamp(timeStamp);
            RateTheAppFragment.this.dismiss();
        });
        // Cancelling feedback still sends the rating with whatever text was typed, and it skips
        // the network check that submit makes.
        feedbackCancelButton.setOnClickListener(view -> RateTheAppFragment.this.sendRatingAndFeedback());
        feedbackSubmitButton.setOnClickListener(view -> {
            if (networkStateObserver.currentState().isConnected()) {
                RateTheAppFragment.this.sendRatingAndFeedback();
            } else {
                Toast.makeText(requireActivity(), R.string.error_no_inet, Toast.LENGTH_SHORT).show();
            }
        });

        feedbackEditText.addTextChangedListener(new TextWatcher() {
            // Resolved once when the watcher is built; getView is non-null at that point because
            // setListeners runs from onViewCreated.
            TextView charactersCounter = getView().findViewById(R.id.characters_count);

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Empty text disables submit and blanks the counter; otherwise 7 characters show
                // as 7/500.
                boolean disableSendButton = length == 0;
                feedbackSubmitButton.setEnabled(!disableSendButton);
                String string = disableSendButton ? "" : length + MAX_MESSAGE_LENGTH;
                charactersCounter.setText(string);
            }
        });

        gotoGooglePlayButton.setOnClickListener(view -> {
            TrackingUtils.sendEvent("click", "Enter Play store", "RateTheApp");
            RateTheAppFragment.this.openGooglePlay();
            RateTheAppFragment.this.dismiss();
        });
        thanksCancelButton.setOnClickListener(view -> RateTheAppFragment.this.dismiss());
    }

    private void sendRatingAndFeedback() {
        int rating = (int) ratingBar.getRating();
        String feedback = feedbackEditText.getText().toString();
        rateTheAppController.sendRatingAndFeedback(rating, feedback, callback);
        dismiss();
    }

    private void openGooglePlay() {
        // Tries the store app's market scheme first, and if no activity handles it, falls back to
        // the web page for the same package name.
        Uri uri = Uri.parse(MARKET_URI + getActivity().getPackageName());
        Intent openPlayStore = new Intent(Intent.ACTION_VIEW, uri);
        // These flags open the store as a separate document task and keep it out of the history
        // once the user leaves it.
        openPlayStore.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(openPlayStore);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(PLAY_STORE_URI + getActivity().getPackageName())));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the two later screens are recorded; on the rating screen nothing is stored, and
        // restore keeps the default layout.
        boolean isFeedbackShown = isViewVisible(R.id.feedback_layout);
        boolean isThanksForRatingShown = isViewVisible(R.id.thanks_for_rating_layout);
        if (isFeedbackShown) {
            outState.putInt(STATE, FEEDBACK_SHOWN);
        } else if (isThanksForRatingShown) {
            outState.putInt(STATE, THANKS_FOR_RATING_SHOWN);
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Dismissing with back or an outside tap on the feedback screen still sends the rating and
        // any typed feedback, the same as the cancel button.
        if (isViewVisible(R.id.feedback_layout)) {
            sendRatingAndFeedback();
        }
        super.onCancel(dialog);
    }

    private boolean isViewVisible(@IdRes int id) {
        return getView().findViewById(id).getVisibility() == View.VISIBLE;
    }

    private @interface FlowState {
    }

}
