/*
 * Reports the device's SDK version and app version code to the server for an account. That
 * account's journal is the shared state that keeps already recorded values from being sent again.
 * A call compares the journal with the injected device info. On a difference it asks the API for
 * the account's service location to send both values with the access token, and writes back only
 * the changed values once a response item passes the error check.
 */
package com.jallevo.account;

import com.jallevo.account.api.AccountApi;
import com.jallevo.account.api.VersionInfoRequest;
import com.jallevo.networking.NetworkingUtils;
import com.jallevo.networking.location.ServiceLocation;

import rx.Completable;

public final class DeviceVersionInfoUpdater {

    private final ResourceProvider<AccountEntry, DeviceVersionInfoJournal> versionInfoJournalProvider;

    private final ResourceProvider<ServiceLocation, AccountApi> apiProvider;

    private final DeviceVersionInfo deviceVersionInfo;

    public DeviceVersionInfoUpdater(ResourceProvider<AccountEntry, DeviceVersionInfoJournal> versionInfoJournalProvider,
                             ResourceProvider<ServiceLocation, AccountApi> apiProvider,
                             DeviceVersionInfo deviceVersionInfo) {
        this.versionInfoJournalProvider = versionInfoJournalProvider;
        this.apiProvider = apiProvider;
        this.deviceVersionInfo = deviceVersionInfo;
    }

    /**
     * Sends the device's version info only when the SDK version or app version code differs from
     * what the account's journal last acknowledged. Otherwise it returns Completable.complete() and makes no
     * network call.
     */
    public final Completable refreshDeviceVersionInfo(AccountEntry accountEntry, String accessToken) {
        DeviceVersionInfoJournal journal = versionInfoJournalProvider.get(accountEntry);
        // Both flags are computed when this method runs, not when the returned Completable is
        // subscribed, so the journal's state at call time decides whether a request is built at
        // all.
        boolean apiVersionChanged = deviceVersionInfo.getSdkVersion() != journal.getLastAcknowledgedOSVersion();
        boolean appVersionChanged = deviceVersionInfo.getVersionCode() != journal.getLastAcknowledgedVersionCode();

        if (appVersionChanged || apiVersionChanged) {
            return apiProvider.get(accountEntry.location())
                    .updateVersionInfo(new VersionInfoRequest(accessToken, deviceVersionInfo))
                    .compose(NetworkingUtils.throwOnApiError())
                    .map(it -> {
                        // Remember the versions only after the server has accepted them.
                        if (appVersionChanged) {
                            // Example: the journal holds OS 30 and code 100, and the device
                            // reports 31 and 100; only the OS value is written and the code entry
                            // is left as it was.
                            journal.setLastAcknowledgedVersionCode(deviceVersionInfo.getVersionCode());
                        }

                        if (apiVersionChanged) {
                            journal.setLastAcknowledgedOSVersion(deviceVersionInfo.getSdkVersion());
                        }
                        return it;
                    }).toCompletable();
        }

        return Completable.complete();
    }
}
