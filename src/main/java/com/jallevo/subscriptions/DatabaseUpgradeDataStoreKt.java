/*
 * Defines SQL for a channel's upgrade row in diff_info. There are single-column updates of
 * version, upgrade_current_id and upgrade_last_id, a combined update of all three, and a select of
 * the same three columns. Each statement filters on event_type, whose value callers bind last as
 * the channel name.
 */
package com.jallevo.subscriptions;

import com.jallevo.database.QueryWrapper;

import kotlin.collections.CollectionsKt;

public final class DatabaseUpgradeDataStoreKt {
    static final String SQL_UPDATE_VERSION = new QueryWrapper()
            .update("diff_info", CollectionsKt.listOf("version"), null)
            .where()
            .isEqualTo("event_type", null)
            .toString();

    static final String SQL_UPDATE_UPGRADE_CURRENT_ID = new QueryWrapper()
            .update("diff_info", CollectionsKt.listOf("upgrade_current_id"), null)
            .where()
            .isEqualTo("event_type", null)
            .toString();

    static final String SQL_UPDATE_UPGRADE_LAST_ID = new QueryWrapper()
            .update("diff_info", CollectionsKt.listOf("upgrade_last_id"), null)
            .where()
            .isEqualTo("event_type", null)
            .toString();

    /**
     * This list order fixes bind indexes 1 to 3 in upgradeData(ChannelUpgradeData).
     */
    static final String SQL_UPDATE_UPGRADE_DATA = new QueryWrapper()
            .update("diff_info", CollectionsKt.listOf("version", "upgrade_current_id", "upgrade_last_id"), null)
            .where()
            .isEqualTo("event_type", null)
            .toString();

    /**
     * The select order sets cursor indexes 0 to 2, which upgradeData reads.
     */
    static final String SQL_GET_UPGRADE_DATA = new QueryWrapper()
            .select("version", "upgrade_current_id", "upgrade_last_id")
            .from("diff_info")
            .where()
            .isEqualTo("event_type", null)
            .toString();
}
