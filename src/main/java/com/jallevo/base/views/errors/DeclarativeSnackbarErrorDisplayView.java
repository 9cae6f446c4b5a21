/*
 * Shows errors as Snackbars in a container view, using the per-code messages and durations
 * collected by a Builder. Builder calls register or drop codes, and build then copies the
 * builder's tables into a fixed view. newBuilder copies those tables back out, so a configured
 * view can be varied without changing it. At display time a registered code comes first, then the
 * default message; with neither, the view reports the error as not handled.
 */
package com.jallevo.base.views.errors;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.ui.errorhandling.R;

import java.util.Map;

public class DeclarativeSnackbarErrorDisplayView extends SnackbarErrorDisplayView {
    /**
     * Holds a marker value for each registered code. A non-null entry here is what marks a code as
     * handled, separate from the message it maps to.
     */
    private final SparseArray<Object> errorCodes;
    private final SparseArray<CharSequence> messagesMap;
    private final SparseArray<Integer> displayDurations;
    private final CharSequence defaultErrorMessage;
    private final int defaultDuration;

    private DeclarativeSnackbarErrorDisplayView(View containerView, Builder builder) {
        super(containerView);
        // The tables are cloned, so further calls on the same builder after build do not change
        // this view.
        errorCodes = builder.errorCodes.clone();
        messagesMap = builder.messagesMap.clone();
        displayDurations = builder.displayDurations.clone();
        defaultErrorMessage = builder.defaultErrorMessage;
        defaultDuration = builder.defaultDuration;
    }

    /**
     * ERROR_NETWORK gets its own message, shown for LENGTH_LONG. Every other code falls back to
     * the unknown-error message at the builder's LENGTH_SHORT default, so this view reports every
     * code as displayed.
     */
    public static DeclarativeSnackbarErrorDisplayView defaultView(Activity activity) {
        return create()
                .defaultMessage(activity.getString(R.string.error_unknown))
                .add(ErrorDisplayView.ERROR_NETWORK, activity.getString(R.string.error_no_inet), Snackbar.LENGTH_LONG)
                .build(activity);
    }

    public static DeclarativeSnackbarErrorDisplayView defaultView(View view) {
        return create()
                .defaultMessage(view.getContext().getString(R.string.error_unknown))
                .add(ErrorDisplayView.ERROR_NETWORK, view.getContext().getString(R.string.error_no_inet), Snackbar.LENGTH_LONG)
                .build(view);
    }

    public static Builder create() {
        return new Builder();
    }

    @Override
    public boolean displayError(int errorCode, Map<String, ?> args) {
        boolean displayed = false;
        if(errorCodes.get(errorCode) != null){
            // A code added without a duration uses the view's defaultDuration. For example, add(5,
            // msg) followed by defaultDuration(LENGTH_LONG) before build shows code 5 for
            // LENGTH_LONG.
            Snackbar.make(getContainerView(), messagesMap.get(errorCode), displayDurations.get(errorCode, defaultDuration)).show();
            displayed = true;
        } else if(defaultErrorMessage != null){
            // Reached for codes that are not registered. When the default message is null,
            // displayed stays false, so callers can fall through to another view.
            Snackbar.make(getContainerView(), defaultErrorMessage, defaultDuration).show();
            displayed = true;
        }
        return displayed;
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    public static class Builder {
        private SparseArray<Object> errorCodes;
        private SparseArray<CharSequence> messagesMap;
        private SparseArray<Integer> displayDurations;
        private CharSequence defaultErrorMessage;
        private int defaultDuration;

        private Builder() {
            errorCodes = new SparseArray<>();
            messagesMap = new SparseArray<>();
            displayDurations = new SparseArray<>();
            // Starts with LENGTH_SHORT as the duration and no default message, so an unchanged
            // builder yields a view that handles no code.
            defaultDuration = Snackbar.LENGTH_SHORT;
        }

        private Builder(DeclarativeSnackbarErrorDisplayView view) {
            this.errorCodes = view.errorCodes.clone();
            this.messagesMap = view.messagesMap.clone();
            this.displayDurations = view.displayDurations.clone();
            this.defaultErrorMessage = view.defaultErrorMessage;
            this.defaultDuration = view.defaultDuration;
        }

        public Builder defaultDuration(int duration){
            defaultDuration = duration;
            return this;
        }

        public Builder defaultMessage(CharSequence message){
            defaultErrorMessage = message;
            return this;
        }

        /**
         * Leaves in place any duration stored earlier for this code; only the three-argument form
         * sets a duration.
         */
        public Builder add(int errorCode, CharSequence errorMessage){
            errorCodes.put(errorCode, Void.TYPE);
            messagesMap.put(errorCode, errorMessage);
            return this;
        }

        public Builder add(int errorCode, CharSequence errorMessage, int displayDuration){
            errorCodes.put(errorCode, Void.TYPE);
            messagesMap.put(errorCode, errorMessage);
            displayDurations.put(errorCode, displayDuration);
            return this;
        }

        /**
         * Clears the code from all three tables, so it falls back to the default message again.
         */
        public Builder remove(int errorCode){
            errorCodes.remove(errorCode);
            messagesMap.remove(errorCode);
            displayDurations.remove(errorCode);
            return this;
        }

        public DeclarativeSnackbarErrorDisplayView build(View containerView){
            return new DeclarativeSnackbarErrorDisplayView(containerView, this);
        }

        public DeclarativeSnackbarErrorDisplayView build(Activity activity){
            // Uses the activity window's content view as the Snackbar container.
            return build(activity.getWindow().findViewById(android.R.id.content));
        }
    }
}
