/*
 * Dagger module that hands out application-wide values given to its constructor (the application,
 * state flows, version name and code, build tag) and derives further bindings from them. Derived
 * bindings include the global context, content resolver, product id, storage state flow and device
 * identity. The device name provider feeds the device id provider, and both outputs are capped at
 * DeviceIdentifierMaxLength. DeviceVersionInfo joins name, id, SDK level, version and product id.
 * Static companion providers supply the file system and per-account resources built through
 * WeakRefResourceContainer factory lambdas.
 */
package com.jallevo.graph

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.os.Build
import com.jallevo.ApplicationState
import com.jallevo.account.AccountEntry
import com.jallevo.account.DeviceVersionInfo
import com.jallevo.account.MutableResourceProvider
import com.jallevo.account.WeakRefResourceContainer
import com.jallevo.content.cache.TempUploadFileDirectory
import com.jallevo.file.OfflineAccess
import com.jallevo.file.OfflineAccessStorageStateProvider
import com.jallevo.file.StorageState
import com.jallevo.file.StorageStateProvider
import com.jallevo.graph.components.ComponentProvider
import com.jallevo.graph.qualifier.BuildTag
import com.jallevo.graph.qualifier.DeviceId
import com.jallevo.graph.qualifier.DeviceName
import com.jallevo.graph.qualifier.Global
import com.jallevo.library.graph.qualifier.ProductId
import com.jallevo.pcloud.R
import com.jallevo.utils.FileSystem
import com.jallevo.utils.device.AndroidDeviceIdProvider
import com.jallevo.utils.device.AndroidDeviceNameProvider
import com.jallevo.utils.device.DeviceIdProvider
import com.jallevo.utils.device.DeviceNameProvider
import com.jallevo.utils.device.withMaxSizeLimit
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.StateFlow
import java.io.File

@Module
class ApplicationModule(private val application: Application,
                        private val applicationStateProvider: StateFlow<ApplicationState>,
                        private val storageStateProvider: StorageStateProvider,
                        private val versionName: String,
                        private val versionCode: Int,
                        private val buildTag: String) {

    @Provides
    internal fun provideApplication(): Application {
        return application
    }

    @Global
    @Provides
    internal fun provideApplicationContext(): Context {
        return application.applicationContext
    }

    @Provides
    internal fun provideApplicationStateProvider(): StateFlow<ApplicationState> {
        return applicationStateProvider
    }

    @BuildTag
    @Provides
    internal fun provideBuildTag(): String {
        return buildTag
    }

    @Provides
    internal fun provideComponentProvider(): ComponentProvider {
        // The cast throws ClassCastException if the Application does not implement
        // ComponentProvider, so every graph needing ComponentProvider relies on that.
        return application as ComponentProvider
    }

    @Provides
    internal fun provideContentResolver(@Global context: Context): ContentResolver {
        return context.contentResolver
    }

    @DeviceId
    @Provides
    internal fun provideDeviceId(provider: DeviceIdProvider): String {
        return provider.getDeviceId()
    }

    @Provides
    internal fun provideDeviceIdGenerator(appContext: Application,
                                          deviceNameProvider: DeviceNameProvider): DeviceIdProvider {
        // Gets the name provider bound below, which is already length-limited, and caps its own
        // ids at the same 128 characters.
        return AndroidDeviceIdProvider(appContext, deviceNameProvider)
                .withMaxSizeLimit(DeviceIdentifierMaxLength)
    }

    @Provides
    internal fun provideDeviceInfo(@DeviceName deviceName: String,
                                   @DeviceId deviceId: String,
                                   @ProductId productId: Int): DeviceVersionInfo {
        // Arguments are positional, so their order must match the DeviceVersionInfo constructor;
        // the SDK level is read from the running device on each call.
        return DeviceVersionInfo(deviceName,
                deviceId,
                Build.VERSION.SDK_INT,
                versionName,
                versionCode,
                productId)
    }

    @DeviceName
    @Provides
    internal fun provideDeviceName(provider: DeviceNameProvider): String {
        return provider.getDeviceName()
    }

    @Provides
    internal fun provideDeviceNameProvider(): DeviceNameProvider {
        return AndroidDeviceNameProvider
                .withMaxSizeLimit(DeviceIdentifierMaxLength)
    }

    @ProductId
    @Provides
    internal fun provideProductId(@Global context: Context): Int {
        return context.resources.getInteger(R.integer.productId)
    }

    @Provides
    internal fun provideStorageStateFlow(provider: StorageStateProvider): StateFlow<StorageState> {
        // The flow comes from the same StorageStateProvider given to the constructor, so consumers
        // see whatever roots that provider publishes.
        return provider.storageRoots
    }

    @Provides
    internal fun provideStorageStateProvider(): StorageStateProvider {
        return storageStateProvider
    }

    companion object {

        /**
         * Shared cap for both device name and device id strings.
         */
        const val DeviceIdentifierMaxLength: Int = 128

        @JvmStatic
        @Provides
        internal fun provideFileSystem(): FileSystem {
            return FileSystem.SYSTEM
        }

        @JvmStatic
        @OfflineAccess
        @Provides
        internal fun provideOfflineAccessStorageStateProviderResourceProvider(storageStateProvider: StorageStateProvider): MutableResourceProvider<AccountEntry, OfflineAccessStorageStateProvider> {
            // The factory ignores the account; each created OfflineAccessStorageStateProvider
            // wraps the one shared StorageStateProvider.
            return WeakRefResourceContainer { _ ->
                OfflineAccessStorageStateProvider(storageStateProvider)
            }
        }

        @JvmStatic
        @TempUploadFileDirectory
        @Provides
        internal fun provideTempUploadDirectoryResourceProvider(storageStateProvider: StorageStateProvider): MutableResourceProvider<AccountEntry, File> {
            // The root is read from the storage state snapshot (.value) current when the factory
            // runs, not re-read later.
            return WeakRefResourceContainer { account ->
                val root = storageStateProvider
                        .storageRoots
                        .value
                        .internalStorageRoot
                        .root

                // For an account whose location id is 1 and id is 42 this yields
                // "upload-location-1-42" under the internal root. The mkdirs result is ignored and
                // apply still returns the File, even if the directory already existed or could not
                // be made.
                File(root, "upload-location-${account.location().id}-${account.id()}")
                        .apply(File::mkdirs)
            }
        }

    }
}
