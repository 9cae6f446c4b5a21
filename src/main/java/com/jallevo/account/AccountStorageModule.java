/*
 * Declares dependency-injection bindings for account storage: the abstract methods bind concrete
 * stores to the interfaces that account code asks for and declare a set of storage-invalidation
 * observers, while the companion builds the concrete objects. The companion's mutable account
 * storage is a SystemAccountStorage fed by the global context, a data adapter built from the app's
 * package name, the entry schema and the computation handler; its journal provider creates device
 * version journals per account entry.
 */
package com.jallevo.account;

import android.content.Context;
import android.os.Handler;

import com.jallevo.graph.qualifier.Computation;
import com.jallevo.graph.qualifier.Global;

import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AccountStorageModule {
    public static final Companion Companion = new Companion(null);

    public abstract Set<AccountStorage.OnStorageInvalidatedObserver> declareAccountStorageListeners();

    public abstract AccountStorage<AccountEntry> provideAccountStorage$store_database_release(MutableAccountStorage<AccountEntry> accountStorage);

    public abstract SignInRequestStore bindSignInRequestStore$store_database_release(DatabaseSignInRequestStore store);

    public static final class Companion {
        /**
         * The marker argument is ignored and the call forwards to the private constructor, which
         * is why the static field passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final MutableAccountStorage<AccountEntry> provideMutableAccountStorage$store_database_release(@Global Context context, @Computation Handler handler) {
            return new SystemAccountStorage<>(context,
                    AccountEntryAdapterKt.DataAdapter(AccountEntry.Companion, context.getPackageName()),
                    AccountEntrySchema.Companion,
                    handler);
        }

        public final ResourceProvider<AccountEntry, DeviceVersionInfoJournal> provideDeviceVersionInfoJournalAccountResourceProvider$store_database_release(@Global Context context) {
            // Each get call creates a fresh SharedPreferenceDeviceVersionInfoJournal for the given
            // entry; nothing is cached, so two calls with the same key return separate journal
            // objects.
            return new ResourceProvider<AccountEntry, DeviceVersionInfoJournal>() {
                @Override
                public DeviceVersionInfoJournal get(AccountEntry key) {
                    return new SharedPreferenceDeviceVersionInfoJournal(context, key);
                }
            };
        }
    }
}
