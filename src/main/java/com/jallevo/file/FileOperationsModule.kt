/*
 * Composes the file actions, trash and collaboration file type APIs from an ApiComposer, and
 * contributes one type adapter and two type adapter factories. Every provider lives in the
 * companion, so no module instance is needed.
 */
package com.jallevo.file

import com.jallevo.graph.UserScope
import com.jallevo.networking.api.ApiComposer
import com.jallevo.networking.serialization.FileLinkTypeAdapterFactory
import com.jallevo.networking.serialization.TypeAdapter
import com.jallevo.networking.serialization.TypeAdapterFactories
import com.jallevo.networking.serialization.TypeAdapterFactory
import com.jallevo.networking.serialization.TypeAdapters
import dagger.Module
import dagger.Provides

/**
 * The file operations APIs of the user session and the (de)serialization they need.
 */
@Module
abstract class FileOperationsModule {

    companion object {

        @JvmStatic
        @Provides
        @UserScope
        fun provideApi(apiComposer: ApiComposer): FileActionsApi =
            apiComposer.compose(FileActionsApi::class.java)

        @JvmStatic
        @Provides
        @UserScope
        fun provideTrashApi(apiComposer: ApiComposer): TrashApi =
            apiComposer.compose(TrashApi::class.java)

        @JvmStatic
        @Provides
        @JvmName("provideFileCollaborationSupportedFileTypesApi\$operations_release")
        internal fun provideFileCollaborationSupportedFileTypesApi(
            apiComposer: ApiComposer
        ): FileCollaborationSupportedFileTypesPropertyProvider.FileCollaborationSupportedFileTypesApi =
            apiComposer.compose(FileCollaborationSupportedFileTypesPropertyProvider.FileCollaborationSupportedFileTypesApi::class.java)

        /**
         * Registered for [Metadata] in the type adapters map.
         */
        @JvmStatic
        @Provides
        @TypeAdapters
        fun addMetadataTypeAdapter(): TypeAdapter<*> = MetadataTypeAdapter.INSTANCE

        @Provides
        @TypeAdapterFactories
        fun provideFileLinkTypeAdapterFactory(): TypeAdapterFactory = FileLinkTypeAdapterFactory()

        @Provides
        @TypeAdapterFactories
        fun provideParentsApiResponseTypeAdapterFactory(): TypeAdapterFactory =
            ParentsApiResponseTypeAdapterFactory.INSTANCE
    }
}
