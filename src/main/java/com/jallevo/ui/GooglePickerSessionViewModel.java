/*
 * Keeps a picker session across process death: a ViewModel that forwards every controller call to
 * a delegate controller and persists the delegate's state through a SavedStateHandle. On
 * construction it reads a Bundle stored under a fixed key and decodes the JSON inside it into a
 * session state. When that state holds a session, it re-initializes the delegate with that
 * session's id. It also registers a provider so that whenever saved state is written, the current
 * state is encoded back to JSON in a fresh Bundle under the same key.
 */
package com.jallevo.ui;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import com.jallevo.backups.GooglePickerSession;
import com.jallevo.backups.GooglePickerSessionController;
import com.jallevo.backups.GooglePickerSessionState;
import com.jallevo.backups.GooglePickerSessionStateKt;
import com.jallevo.graph.ViewModelAssistedFactory;

import kotlinx.serialization.json.Json;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModel;

/**
 * ViewModel for managing Google Picker sessions.
 *
 * This ViewModel wraps a [GooglePickerSessionController] and provides additional functionality for managing
 * the session state across instances and processes.The view model also provides state recovery mechanisms to save and
 * restore the session state using the [SavedStateHandle].
 */
public final class GooglePickerSessionViewModel extends ViewModel implements GooglePickerSessionController {
    private final GooglePickerSessionController delegate;
    private final SavedStateHandle savedStateHandle;

    public GooglePickerSessionViewModel(GooglePickerSessionController delegate, SavedStateHandle savedStateHandle) {
        this.delegate = delegate;
        this.savedStateHandle = savedStateHandle;
        // Must run after delegate is assigned, because restoring a session calls
        // initializeSession, which forwards to delegate.
        setupStateRecovery(savedStateHandle);
    }

    private void setupStateRecovery(SavedStateHandle savedStateHandle) {
        // Recover session id from saved state
        Bundle bundle = savedStateHandle.get(SessionStateRecoveryKey);
        // Restoration stops quietly at any missing step: no saved Bundle, no JSON string inside
        // it, or a decoded state without a session all leave the delegate untouched.
        if (bundle != null) {
            GooglePickerSessionState googlePickerSessionState = Companion.toGooglePickerSessionState(bundle);
            if (googlePickerSessionState != null) {
                GooglePickerSession session = GooglePickerSessionStateKt.getSession(googlePickerSessionState);
                if (session != null) {
                    // Only the session id is handed back to the delegate; the rest of the decoded
                    // state is not applied here.
                    initializeSession(session.getData()
                            .getSessionId());
                }
            }
        }
        // Save session state when requested
        savedStateHandle.setSavedStateProvider(SessionStateRecoveryKey, () -> {
            // The StateFlow's value is read at save time, so the Bundle reflects the latest state
            // rather than the one seen at construction.
            GooglePickerSessionState state = getState().getValue();
            return Companion.toBundle(state);
        });
    }

    @Override
    public void completeSession() {
        delegate.completeSession();
    }

    @Override
    public StateFlow<GooglePickerSessionState> getState() {
        return delegate.getState();
    }

    @Override
    public void initializeSession(String sessionId) {
        delegate.initializeSession(sessionId);
    }

    @Override
    public void monitorSession() {
        delegate.monitorSession();
    }

    @Override
    public void reset() {
        delegate.reset();
    }

    public interface Factory extends ViewModelAssistedFactory<GooglePickerSessionViewModel> {
    }

    // region Companion

    private static final String SessionStateRecoveryKey = "session_state_recovery";
    private static final String SessionStateJsonKey = "session_state_json";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        private Bundle toBundle(GooglePickerSessionState googlePickerSessionState) {
            Bundle bundle = new Bundle();
            // The JSON string is the Bundle's only entry, and it is exactly what
            // toGooglePickerSessionState reads back under the same key.
            bundle.putString(SessionStateJsonKey,
                    Json.Default.encodeToString(GooglePickerSessionState.Companion.serializer(), googlePickerSessionState));
            return bundle;
        }

        private GooglePickerSessionState toGooglePickerSessionState(Bundle bundle) {
            String value = bundle.getString(SessionStateJsonKey);
            if (value == null) {
                return null;
            }
            return Json.Default.decodeFromString(GooglePickerSessionState.Companion.serializer(),
                    value);
        }
        // endregion
    }
}
