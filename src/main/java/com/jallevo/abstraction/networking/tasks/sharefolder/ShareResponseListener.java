package com.jallevo.abstraction.networking.tasks.sharefolder;

/**
 * Told the outcome of each share request a share task sends: once per recipient (an e-mail
 * address, or a team's name for team shares).
 */
public interface ShareResponseListener {

    void onSuccess(String recipient);

    void onFailure(String recipient);
}
