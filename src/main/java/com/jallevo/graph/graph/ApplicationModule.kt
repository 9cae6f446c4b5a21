/*
 * Dagger module that supplies app-wide bindings. It hands out the application, its state flow, the
 * storage-state provider and the build data that its constructor received. It also builds device
 * identity and version info from other bindings it provides: the device-name provider yields the
 * name, the id provider is built with that name provider, and both feed DeviceVersionInfo together
 * with the product id read from resources. The methods carry no scope annotation, so Dagger calls
 * them again for each injection, and the device-id and device-name values are read anew each time.
 */
package com.jallevo.graph.graph

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.os.Build
import com.jallevo.ApplicationState
import com.jallevo.R
import com.jallevo.account.DeviceVersionInfo
import com.jallevo.file.StorageState
import com.jallevo.file.StorageStateProvider
import com.jallevo.graph.components.ComponentProvider
import com.jallevo.graph.qualifier.BuildTag
import com.jallevo.graph.qualifier.DeviceId
import com.jallevo.graph.qualifier.DeviceName
import com.jallevo.graph.qualifier.Global
import com.jallevo.library.graph.qualifier.ProductId
import com.jallevo.utils.FileSystem
import com.jallevo.utils.device.AndroidDeviceIdProvider
import com.jallevo.utils.device.AndroidDeviceNameProvider
import com.jallevo.utils.device.DeviceIdProvider
import com.jallevo.utils.device.DeviceNameProvider
import com.jallevo.utils.device.withMaxSizeLimit
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.StateFlow

@Module
class ApplicationModule(
    private val application: Application,
    private val applicationStateProvider: StateFlow<ApplicationState>,
    private val storageStateProvider: StorageStateProvider,
    private val versionName: String,
    private val versionCode: Int,
    private val buildTag: String,
) {
    @Provides
    internal fun provideApplication(): Application {
        return application
    }

    @Provides
    @Global
    internal fun provideApplicationContext(): Context {
        // Gives the application context rather than an activity context, so objects holding it do
        // not keep a screen alive.
        return application.applicationContext
    }

    @Provides
    internal fun provideApplicationStateProvider(): StateFlow<ApplicationState> {
        return applicationStateProvider
    }

    @Provides
    @BuildTag
    internal fun provideBuildTag(): String {
        return buildTag
    }

    /**
     * Requires the Application instance to implement ComponentProvider; otherwise this cast throws
     * ClassCastException at injection time.
     */
    @Provides
    internal fun provideComponentProvider(): ComponentProvider {
        return application as ComponentProvider
    }

    @Provides
    internal fun provideContentResolver(@Global context: Context): ContentResolver {
        return context.contentResolver
    }

    @Provides
    @DeviceId
    internal fun provideDeviceId(provider: DeviceIdProvider): String {
        // Calls the provider each time a @DeviceId String is injected.
        return provider.getDeviceId()
    }

    @Provides
    internal fun provideDeviceIdGenerator(appContext: Application, deviceNameProvider: DeviceNameProvider): DeviceIdProvider {
        val deviceIdProvider =
            AndroidDeviceIdProvider(appContext, deviceNameProvider)
        // Wraps the provider with withMaxSizeLimit using 128, the same limit applied to the
        // device-name provider.
        return deviceIdProvider.withMaxSizeLimit(128)
    }

    @Provides
    internal fun provideDeviceInfo(
        @DeviceName deviceName: String,
        @DeviceId deviceId: String,
        @ProductId productId: Int,
    ): DeviceVersionInfo {
        // Combines the qualified name, id and product id with the running device's SDK level and
        // the version name and code passed to the constructor.
        return DeviceVersionInfo(deviceName, deviceId, Build.VERSION.SDK_INT, versionName, versionCode, productId)
    }

    @Provides
    @DeviceName
    internal fun provideDeviceName(provider: DeviceNameProvider): String {
        return provider.getDeviceName()
    }

    @Provides
    internal fun provideDeviceNameProvider(): DeviceNameProvider {
        return AndroidDeviceNameProvider.withMaxSizeLimit(128)
    }

    @Provides
    @ProductId
    internal fun provideProductId(@Global context: Context): Int {
        // The product id comes from an integer resource, so it can differ between build resource
        // sets without code changes.
        return context.getResources().getInteger(R.integer.productId)
    }

    @Provides
    internal fun provideStorageStateFlow(provider: StorageStateProvider): StateFlow<StorageState> {
        // Exposes only the storageRoots flow of the provider bound below.
        return provider.storageRoots
    }

    @Provides
    internal fun provideStorageStateProvider(): StorageStateProvider {
        return storageStateProvider
    }

    companion object {
        @JvmStatic
        @Provides
        internal fun provideFileSystem(): FileSystem {
            return FileSystem.SYSTEM
        }
    }
}
