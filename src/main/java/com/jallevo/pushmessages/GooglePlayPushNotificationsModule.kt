/*
 * Dagger module that wires push messaging: it registers PCloudFirebaseMessagingService for Android
 * injection, binds RefreshTokenJobFactory as the JobFactory qualified by @SyncJob, and provides a
 * suspend lambda that fetches the Firebase messaging token.
 */
package com.jallevo.pushmessages

import com.google.firebase.messaging.FirebaseMessaging
import com.jallevo.account.PushToken
import com.jallevo.sync.JobFactory
import com.jallevo.sync.SyncJob
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import kotlinx.coroutines.tasks.await

@Module
internal abstract class GooglePlayPushNotificationsModule {

    @ContributesAndroidInjector
    abstract fun contributePCloudFirebaseMessagingService(): PCloudFirebaseMessagingService

    @Binds
    @SyncJob
    internal abstract fun addTokenRefresherJobFactory(refreshTokenJobFactory: RefreshTokenJobFactory): JobFactory

    companion object {

        @PushToken
        @Provides
        internal fun providePushToken(): suspend () -> String? = {
            try {
                FirebaseMessaging.getInstance().token.await()
            } catch (t: Throwable) {
                null
            }
        }
    }
}
