/*
 * Stores the last acknowledged app version code and OS version, with a getter and setter for each
 * and a clear operation.
 */
package com.jallevo.account;

public interface DeviceVersionInfoJournal {
    int getLastAcknowledgedVersionCode();

    void setLastAcknowledgedVersionCode(int versionCode);

    int getLastAcknowledgedOSVersion();

    void setLastAcknowledgedOSVersion(int osVersion);

    void clear();
}
