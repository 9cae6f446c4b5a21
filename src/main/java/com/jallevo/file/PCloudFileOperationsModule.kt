package com.jallevo.file

import com.jallevo.account.AccountEntry
import com.jallevo.account.MutableResourceProvider
import com.jallevo.content.cache.TempUploadFileDirectory
import com.jallevo.graph.UserScope
import dagger.Module
import dagger.Provides
import java.io.File

/**
 * File operations bindings of the app module: the per-account temporary upload directory.
 */
@Module
object PCloudFileOperationsModule {

    /**
     * The directory of the signed-in account, taken from the application-wide resource provider
     * (which creates it on first use).
     */
    @JvmStatic
    @Provides
    @UserScope
    @TempUploadFileDirectory
    @JvmName("provideTempUploadDirectory\$pcloud_googleplay_pCloudRelease")
    internal fun provideTempUploadDirectory(
        accountEntry: AccountEntry,
        @TempUploadFileDirectory resourceProvider: MutableResourceProvider<AccountEntry, File>,
    ): File = resourceProvider[accountEntry]
}
