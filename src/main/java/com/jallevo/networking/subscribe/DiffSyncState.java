/*
 * Immutable snapshot of a diff catch-up whose private constructor leaves four factories, one per
 * State, as the only way to build it. Start and progress carry distinct current and latest event
 * ids, success sets both to one id, and failure stores -1 for both along with the error. toString
 * renders every field on one line.
 */
package com.jallevo.networking.subscribe;

import java.util.Locale;

/**
 * How far the diff catch-up has come: started, in progress towards the latest known event,
 * finished, or failed with an error.
 */
public class DiffSyncState {

    public enum State {
        STARTED,
        IN_PROGRESS,
        FINISHED,
        FAILED
    }

    private final State state;
    private final int chunkSize;
    private final long currentEventId;
    private final long latestEventId;
    private final Throwable error;

    private DiffSyncState(State state, int chunkSize, long currentEventId, long latestEventId, Throwable error) {
        this.state = state;
        this.chunkSize = chunkSize;
        this.currentEventId = currentEventId;
        this.latestEventId = latestEventId;
        this.error = error;
    }

    public static DiffSyncState forStart(int chunkSize, long fromEventId, long latestEventId) {
        return new DiffSyncState(State.STARTED, chunkSize, fromEventId, latestEventId, null);
    }

    public static DiffSyncState forProgress(int chunkSize, long currentEventId, long latestEventId) {
        return new DiffSyncState(State.IN_PROGRESS, chunkSize, currentEventId, latestEventId, null);
    }

    public static DiffSyncState forSuccess(int chunkSize, long eventId) {
        // Current equals latest, so toString shows for example 42/42.
        return new DiffSyncState(State.FINISHED, chunkSize, eventId, eventId, null);
    }

    public static DiffSyncState forError(int chunkSize, Throwable error) {
        // -1 stands for no event position; toString shows -1/-1 followed by the error.
        return new DiffSyncState(State.FAILED, chunkSize, -1, -1, error);
    }

    public State currentState() {
        return state;
    }

    @Override
    public String toString() {
        // Locale.US keeps digits plain, giving for example "IN_PROGRESS 10/50 (chunk 20)"; the
        // error suffix appears only after forError.
        return String.format(Locale.US, "%s %d/%d (chunk %d)%s", state, currentEventId, latestEventId, chunkSize,
                error != null ? " " + error : "");
    }
}
