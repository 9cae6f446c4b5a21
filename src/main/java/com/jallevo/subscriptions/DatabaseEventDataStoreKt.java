/*
 * Defines SQL for one channel's row in diff_info. There is a select of the current id, the last
 * known id and the first-run flag, plus updates of each of these columns alone or of all three
 * together. Every statement ends in an event_type condition whose value the callers bind last, as
 * the channel name. Update columns take bound values in list order.
 */
package com.jallevo.subscriptions;

import com.jallevo.database.QueryWrapper;

import kotlin.collections.CollectionsKt;

public final class DatabaseEventDataStoreKt {
    static final String SQL_GET_EVENT_DATA = new QueryWrapper()
            .select("current_event_id", "last_known_event_id", "first_run")
            .from("diff_info")
            .where()
            .isEqualTo("event_type", null)
            .toString();

    static final String SQL_UPDATE_LATEST_EVENT_ID = new QueryWrapper()
            .update("diff_info", CollectionsKt.listOf("last_known_event_id"), null)
            .where()
            .isEqualTo("event_type", null)
            .toString();

    static final String SQL_UPDATE_CURRENT_EVENT_ID = new QueryWrapper()
            .update("diff_info", CollectionsKt.listOf("current_event_id"), null)
            .where()
            .isEqualTo("event_type", null)
            .toString();

    static final String SQL_UPDATE_FIRST_RUN = new QueryWrapper()
            .update("diff_info", CollectionsKt.listOf("first_run"), null)
            .where()
            .isEqualTo("event_type", null)
            .toString();

    /**
     * This column order fixes bind indexes 1 to 3 as used by eventData(ChannelEventData).
     */
    static final String SQL_UPDATE_EVENT_DATA = new QueryWrapper()
            .update("diff_info", CollectionsKt.listOf("current_event_id", "last_known_event_id", "first_run"), null)
            .where()
            .isEqualTo("event_type", null)
            .toString();
}
