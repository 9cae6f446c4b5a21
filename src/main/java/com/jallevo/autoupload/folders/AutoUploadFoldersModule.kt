/*
 * Wires the auto-upload folder feature into the user-scoped Dagger graph by binding the
 * subscription handler and folder provider to their interfaces and by supplying the legacy device
 * id, the folder store and the API client. The store is handed out only after any legacy store has
 * been migrated into it.
 */
package com.jallevo.autoupload.folders

import android.content.Context
import com.jallevo.graph.UserScope
import com.jallevo.graph.qualifier.Global
import com.jallevo.networking.api.ApiComposer
import com.jallevo.subscriptions.SubscriptionChannelHandler
import com.jallevo.subscriptions.SubscriptionChannelHandlers
import com.jallevo.utils.device.DeviceIdProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AutoUploadFoldersModule {

    @Binds
    @UserScope
    @SubscriptionChannelHandlers
    internal abstract fun bindAutoFolderHandler(subscriptionHandler: AutoUploadFolderSubscriptionHandler): SubscriptionChannelHandler<*>

    @Binds
    @UserScope
    internal abstract fun bindAutoUploadFolderProvider(impl: RealAutoUploadFolderProvider): AutoUploadFolderProvider

    companion object {
        @JvmStatic
        @UserScope
        @Provides
        @LegacyDeviceId
        @JvmName("provideLegacyDeviceId\$autoupload_release")
        internal fun provideLegacyDeviceId(deviceIdProvider: LegacyDeviceIdProvider): String {
            // The id is read once per user scope and then reused for every @LegacyDeviceId String
            // request.
            return deviceIdProvider.getDeviceId()
        }

        @JvmStatic
        @Provides
        @UserScope
        @JvmName("provideAutoUploadFolderStore\$autoupload_release")
        internal fun provideAutoUploadFolderStore(@Global context: Context, impl: SharedPrefsAutoUploadFolderStore): AutoUploadFolderStore {
            // Migrate the legacy store before handing out the new one.
            if(!AutoUploadStoreMigration.isAutoUploadStoreMigrationExecuted(context)) {
                // When a root folder id is stored, the legacy entries are copied into impl, and
                // the legacy file is then deleted.
                AutoUploadStoreMigration.migrateAutoUploadSettings(context, impl)
            }
            return impl
        }

        @JvmStatic
        @Provides
        @UserScope
        @JvmName("provideAutoUploadApi\$autoupload_release")
        internal fun provideAutoUploadApi(apiComposer: ApiComposer): AutoUploadApi {
            // ApiComposer builds the AutoUploadApi implementation from the interface class.
            return apiComposer.compose(AutoUploadApi::class.java)
        }
    }
}
