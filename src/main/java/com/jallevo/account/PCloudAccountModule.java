/*
 * Dagger module for accounts that includes two further modules and supplies the account state
 * provider and the account manager as singletons. It also registers injection for the
 * authenticator activity and adds two job factories to the @SyncJob set.
 */
package com.jallevo.account;

import android.content.Context;

import com.jallevo.account.authenticator.PCloudAuthenticatorActivity;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.sync.JobFactory;
import com.jallevo.sync.SyncJob;
import com.jallevo.utils.FileSystem;

import dagger.Binds;
import dagger.Lazy;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoSet;

import javax.inject.Singleton;

@dagger.Module(includes = {
        AccountModule.class,
        AccountStorageModule.class
})
public abstract class PCloudAccountModule {

    @SuppressWarnings({"unused", "WeakerAccess"})
    @Singleton
    @Provides
    static MutableAccountStateProvider bindMutableAccountStateProvider(@Global Context context, Lazy<InternalAccountStorage> accountStorage, Lazy<HybridAccountStateProvider> implProvider) {
        // Migration runs once, before the implementation is requested. Both dependencies are Lazy,
        // so account storage is built only while migration is still pending, and the
        // implementation only after migration finishes.
        if(!AccountMigration.accountMigrated(context)) {
            AccountMigration.migrateAccount(context, accountStorage.get(), FileSystem.SYSTEM);
        }
        return implProvider.get();
    }

    @SuppressWarnings({"unused", "WeakerAccess"})
    @Singleton
    @Binds
    abstract AccountManager bindAccountManager(PCloudAccountManager impl);

    @SuppressWarnings({"WeakerAccess", "unused"})
    @ContributesAndroidInjector
    abstract PCloudAuthenticatorActivity contributeBaseActivity();


    // Each @IntoSet binding adds one element to the Set of JobFactory qualified by @SyncJob.
    @Binds
    @IntoSet
    @SyncJob
    abstract JobFactory addRefreshUserInfoSyncJob(RefreshUserInfoJobFactory factory);

    @Binds
    @IntoSet
    @SyncJob
    abstract JobFactory addVersionInfoUpdaterSyncJob(UpdateDeviceVersionInfoJobFactory factory);
}
