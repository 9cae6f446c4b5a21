/*
 * Dagger module for the backups store. The abstract method binds RemoteBackupsDataSource as the
 * BackupsDataSource marked RemoteBackupsSource and UserScope. The companion's concrete methods
 * build the two API interfaces and return the adapters marked TypeAdapters and
 * TypeAdapterFactories. The binding is abstract because it only maps an implementation to its
 * interface, while the companion methods must create or return objects.
 */
package com.jallevo.backups;

import com.jallevo.graph.UserScope;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactories;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.jallevo.networking.serialization.TypeAdapters;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BackupsStoreModule {
    public static final Companion Companion = new Companion(null);

    @RemoteBackupsSource
    @UserScope
    public abstract BackupsDataSource bindRemoteBackupsDataSource$store(RemoteBackupsDataSource dataSource);

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Both APIs come from the injected ApiComposer, which composes an implementation from the
         * interface class passed in.
         */
        @UserScope
        public final BackupsListApi provideBackupsListApi$store(ApiComposer composer) {
            return composer.compose(BackupsListApi.class);
        }

        @UserScope
        public final BackupsOperationsApi provideBackupsOperationsApi$store(ApiComposer composer) {
            return composer.compose(BackupsOperationsApi.class);
        }

        /**
         * Each adapter method returns a shared INSTANCE rather than a new object, so repeated
         * calls yield the same adapter.
         */
        @TypeAdapters
        public final TypeAdapter<?> provideBackupsStateTypeAdapter() {
            return BackupStateTypeAdapter.INSTANCE;
        }

        @TypeAdapters
        public final TypeAdapter<?> provideServiceProviderIdTypeAdapter() {
            return ServiceProviderIdTypeAdapter.INSTANCE;
        }

        @TypeAdapters
        public final TypeAdapter<?> provideGooglePickerSessionDataTypeAdapter() {
            return GooglePickerSessionDataTypeAdapter.INSTANCE;
        }

        @TypeAdapters
        public final TypeAdapter<?> provideAuthConfigurationTypeAdapter() {
            return AuthConfigurationTypeAdapter.INSTANCE;
        }

        /**
         * The backup action entry is a TypeAdapterFactory marked TypeAdapterFactories, not a
         * single TypeAdapter.
         */
        @TypeAdapterFactories
        public final TypeAdapterFactory provideBackupActionTypeAdapterFactory() {
            return BackupActionTypeAdapterFactory.INSTANCE;
        }
    }
}
