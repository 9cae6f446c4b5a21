package com.jallevo.account

import com.jallevo.account.api.AccountApi
import com.jallevo.account.api.FirebasePushSubscribeRequest
import com.jallevo.networking.isApiAuthError
import com.jallevo.networking.throwIfUnsuccessful
import com.jallevo.networking.location.ServiceLocation
import com.jallevo.tracking.EventsLogger
import com.jallevo.utils.PCloudIOUtils
import com.jallevo.utils.SLog
import rx.Completable

internal class FirebaseTokenRefresher(
        private val tokenJournalProvider: ResourceProvider<AccountEntry, PushTokenJournal>,
        private val apiProvider: ResourceProvider<ServiceLocation, AccountApi>,
) {

    fun refreshPushMessageToken(
            entry: AccountEntry,
            accessToken: String,
            pushToken: String?,
            deviceVersionInfo: DeviceVersionInfo
    ): Completable {
        // Deferred: nothing runs until the Completable is subscribed, and every subscription
        // repeats the check below.
        return Completable.fromCallable {
            val pushTokenJournal = tokenJournalProvider.get(entry)
            // Locking on this refresher makes the compare, the subscribe call and the journal
            // write a single step, so concurrent refreshes cannot both send the same token.
            synchronized(this@FirebaseTokenRefresher) {
                // A null token, or one the journal has already acknowledged, sends no request and
                // completes normally.
                if (pushToken != null && pushTokenJournal.lastAcknowledgedToken != pushToken) {
                    SLog.d(TAG, "Updating Push token for $entry, token=\"$pushToken\".")
                    (
                        apiProvider[entry.location()].subscribeForPush(
                            FirebasePushSubscribeRequest(
                                accessToken,
                                pushToken,
                                deviceVersionInfo.deviceId,
                                deviceVersionInfo.sdkVersion,
                                deviceVersionInfo.appVersion,
                                deviceVersionInfo.os
                            )
                        )
                    ).throwIfUnsuccessful()
                    // Recorded only after throwIfUnsuccessful returns, so a failed request keeps
                    // the old value and the next call tries again.
                    pushTokenJournal.lastAcknowledgedToken = pushToken
                    SLog.d(TAG, "Updated Push token for $entry, token=\"$pushToken\".")
                }
            }
        }.doOnError { throwable ->
            if (!PCloudIOUtils.isNetworkError(throwable) || !throwable.isApiAuthError()) {
                SLog.w(TAG, "Failed to complete token refresh for $entry, token=\"$pushToken\".", throwable)
                EventsLogger.default.logException(throwable, "Failed to refresh push token.")
            }
        }
    }

    companion object {
        private const val TAG = "Push Notifications"
    }
}
