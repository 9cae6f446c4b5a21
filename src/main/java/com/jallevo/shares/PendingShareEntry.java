package com.jallevo.shares;

import java.util.Date;

/**
 * A share request not yet accepted: always pending and never business, and asPending returns the
 * entry itself without a copy.
 */
public interface PendingShareEntry extends ShareEntry {

    @Override
    default PendingShareEntry asPending() {
        return this;
    }

    @Override
    default boolean getBusiness() {
        return false;
    }

    @Override
    default boolean getPending() {
        return true;
    }

    Date getExpires();
}
