/*
 * Gives editors that refresh a table's query statistics from its modification time.
 */
package com.jallevo.database;

public interface QueryStatisticsStore {

    Editor edit();

    interface Editor extends com.jallevo.Editor {
        void refreshStatistics(String tableName, long databaseModifiedTime);
    }
}
