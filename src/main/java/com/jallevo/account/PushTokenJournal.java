package com.jallevo.account;

import com.jallevo.utils.ObservableContainer;

import org.jetbrains.annotations.Nullable;

/**
 * Contains historic information about the push token for an {@link AccountEntry}.
 */
public interface PushTokenJournal extends ObservableContainer<PushTokenJournal> {

    /**
     * @return the last acknowledged push token.
     */
    @Nullable
    String getLastAcknowledgedToken();

    /**
     * Set the last acknowledged token.
     *
     * @param token The token to set
     * @return {@code true} if the token was changed, {@code false} otherwise.
     */
    boolean setLastAcknowledgedToken(String token);

    /**
     * Clears the token journal.
     */
    void clear();
}
