package com.jallevo.favourites;

import com.jallevo.clients.EventDriver;
import com.jallevo.model.PCFile;

/**
 * Carries one file, its favourite state and whether the favourite or unfavourite action succeeded.
 */
public class FavouriteChangedEvent {

    /**
     * The State which the file has.
     */
    public enum State {
        /**
         * The file should be treated as favorite.
         */
        FAVOURITE,
        /**
         * The file should not be treated as favorite.
         */
        NOT_FAVOURITE
    }

    private State state;
    private PCFile file;
    private boolean success;

    /**
     * The fields are set only here and have no setters, so an event never changes once built. Null
     * arguments are not rejected.
     */
    public FavouriteChangedEvent(PCFile file, State state, boolean success) {
        this.file = file;
        this.state = state;
        this.success = success;
    }

    /**
     * The file whose favorite state changed.
     * @return The file whose favorite state changed.
     */
    public PCFile getFile() {
        return file;
    }

    /**
     * The favorite state of the file.
     * @return the favorite state of the file.
     */
    public State getState() {
        return state;
    }
    /**
     * Was the action successful.
     * @return was the action successful.
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * For asynchronous notification for favorite and remove from favorite action.
     */
    public interface Listener extends EventDriver.EventListener<FavouriteChangedEvent>{

    }
}
