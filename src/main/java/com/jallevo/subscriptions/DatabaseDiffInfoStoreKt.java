/*
 * Holds SQL strings that read diff_info with no row filter. One lists every stored event type, one
 * returns the event-tracking columns and one the upgrade columns, each over all rows.
 */
package com.jallevo.subscriptions;

import com.jallevo.database.QueryWrapper;

public final class DatabaseDiffInfoStoreKt {
    static final String SQL_GET_STORED_EVENT_TYPES = new QueryWrapper()
            .select("event_type")
            .from("diff_info")
            .toString();

    static final String SQL_GET_ALL_EVENT_DATA = new QueryWrapper()
            .select("event_type", "current_event_id", "last_known_event_id", "first_run")
            .from("diff_info")
            .toString();

    static final String SQL_GET_ALL_UPGRADE_DATA = new QueryWrapper()
            .select("event_type", "version", "upgrade_current_id", "upgrade_last_id")
            .from("diff_info")
            .toString();
}
