package com.jallevo.subscriptions;

import java.util.Date;

public final class ShareDiffEntryTypeAdapterKt {

    /**
     * Stands for a date that the share object does not carry.
     */
    public static final Date DEFAULT_DATE = new Date(0L);

    private ShareDiffEntryTypeAdapterKt() {
    }
}
