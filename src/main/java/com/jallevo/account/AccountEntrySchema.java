/*
 * Enumerates the versions of the account data schema stored through the Android AccountManager,
 * each with an integer code and an upgrade step applied to an existing account. The first three
 * versions change nothing. Version 4 writes the US service location under the location key, and
 * version 5 copies a passcode-lock value to its property-key form. The companion acts as the
 * schema descriptor: it maps codes back to versions, reports the current version as the entry with
 * the highest code, and converts a ServiceLocation to and from the JSON text stored under the
 * location key.
 */
package com.jallevo.account;

import android.accounts.Account;

import com.jallevo.networking.location.KnownServiceLocations;
import com.jallevo.networking.location.ServiceLocation;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public enum AccountEntrySchema implements SystemAccountSchema.Version {
    INITIAL(1),
    STORE_PASSCODE_HASHES(2),
    UPGRADE_BUG_MIGRATION(3),
    ADD_SERVICE_LOCATION(4) {
        @Override
        public void upgrade(android.accounts.AccountManager accountManager, Account account) throws JSONException {
            Intrinsics.checkNotNullParameter(accountManager, "manager");
            Intrinsics.checkNotNullParameter(account, "account");
            // Every account upgraded through this step receives the US location, replacing any
            // value already stored under the location key.
            String serializeLocation = AccountEntrySchema.Companion.serializeLocation(KnownServiceLocations.US);
            accountManager.setUserData(account, AccountEntrySchema.KEY_ACCOUNT_LOCATION, serializeLocation);
            Intrinsics.areEqual(accountManager.getUserData(account, AccountEntrySchema.KEY_ACCOUNT_LOCATION), serializeLocation);
        }
    },
    MIGRATE_PASSCODE_LOCK_TO_PROPERTY(5) {
        @Override
        public void upgrade(android.accounts.AccountManager accountManager, Account account) {
            Intrinsics.checkNotNullParameter(accountManager, "manager");
            Intrinsics.checkNotNullParameter(account, "account");
            // Nothing is copied when the old key has no value. The old key is not removed, so
            // after the copy the value exists under both keys.
            String userData = accountManager.getUserData(account, "PCloudAccount.PASSCODE_LOCK_SIGNATURE");
            if (userData != null) {
                String asPropertyKey = SystemAccountStorage.Companion.asPropertyKey("PCloudAccount.PASSCODE_LOCK_SIGNATURE");
                accountManager.setUserData(account, asPropertyKey, userData);
                Intrinsics.areEqual(accountManager.getUserData(account, asPropertyKey), userData);
            }
        }
    };

    public static final Companion Companion = new Companion();
    /**
     * Key under which the JSON from serializeLocation is stored; KEY_USER_ID holds the user id as
     * decimal text.
     */
    public static final String KEY_ACCOUNT_LOCATION = "PCloudAccount.ACCOUNT_LOCATION";
    public static final String KEY_USER_ID = "PCloudAccount.USER_ID";
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Computed once, on first access and without locking, by the highest-code scan at the end of
     * the enum.
     */
    private static final Lazy<AccountEntrySchema> currentVersion = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> currentVersion_delegate$lambda$0());
    /**
     * Persisted version number. Codes run from 1 to 5 in declaration order and must stay stable,
     * because invoke maps stored codes back to entries.
     */
    private final int code;

    public static final class Companion implements SystemAccountSchema<AccountEntrySchema> {

        public static final class Properties {
            public static final Properties INSTANCE = new Properties();
            public static final String PasscodeLockSignature = "PCloudAccount.PASSCODE_LOCK_SIGNATURE";

            private Properties() {
            }
        }

        private Companion() {
        }

        @Override
        public AccountEntrySchema getCurrentVersion() {
            return AccountEntrySchema.currentVersion.getValue();
        }

        @Override
        public AccountEntrySchema invoke(int i) {
            // Codes outside 1 to 5 give null instead of throwing, e.g. 0 or 6 maps to null. A new
            // version needs a case here as well as an entry.
            switch (i) {
                case 1:
                    return AccountEntrySchema.INITIAL;
                case 2:
                    return AccountEntrySchema.STORE_PASSCODE_HASHES;
                case 3:
                    return AccountEntrySchema.UPGRADE_BUG_MIGRATION;
                case 4:
                    return AccountEntrySchema.ADD_SERVICE_LOCATION;
                case 5:
                    return AccountEntrySchema.MIGRATE_PASSCODE_LOCK_TO_PROPERTY;
                default:
                    return null;
            }
        }

        /**
         * Produces one flat object with the fields id, label, api and binapi. These names must
         * match the ones deserializeLocation reads.
         */
        public final String serializeLocation(ServiceLocation serviceLocation) throws JSONException {
            Intrinsics.checkNotNullParameter(serviceLocation, "location");
            JSONObject json = new JSONObject();
            json.put("id", serviceLocation.getId());
            json.put("label", serviceLocation.getLabel());
            json.put("api", serviceLocation.getApiHost());
            json.put("binapi", serviceLocation.getBinApiHost());
            String serialized = json.toString();
            Intrinsics.checkNotNullExpressionValue(serialized, "toString(...)");
            return serialized;
        }

        public final ServiceLocation deserializeLocationOrNull(String locationJson) {
            Intrinsics.checkNotNullParameter(locationJson, "locationJson");
            try {
                // Lets the undeclared JSONException from deserializeLocation be caught here.
                if (false) {
                    throw (JSONException) null;
                }
                return deserializeLocation(locationJson);
            } catch (JSONException e) {
                return null;
            }
        }

        public final ServiceLocation deserializeLocation(String locationJson) {
            try {
                Intrinsics.checkNotNullParameter(locationJson, "locationJson");
                // Every field is required: getLong and getString throw JSONException when a key is
                // absent. sneakyThrow rethrows it without a throws clause, so callers must catch
                // it themselves, as deserializeLocationOrNull and the adapter do.
                JSONObject json = new JSONObject(locationJson);
                long id = json.getLong("id");
                String label = json.getString("label");
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                String apiHost = json.getString("api");
                Intrinsics.checkNotNullExpressionValue(apiHost, "getString(...)");
                String binApiHost = json.getString("binapi");
                Intrinsics.checkNotNullExpressionValue(binApiHost, "getString(...)");
                return new ServiceLocation(id, label, apiHost, binApiHost);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }

    private AccountEntrySchema(int code) {
        this.code = code;
    }

    @Override
    public int getCode() {
        return this.code;
    }

    /**
     * Renders the numeric code, e.g. ADD_SERVICE_LOCATION prints "4", not the constant name.
     */
    @Override
    public String toString() {
        return String.valueOf(getCode());
    }

    @Override
    public void upgrade(android.accounts.AccountManager accountManager, Account account) throws JSONException {
        Intrinsics.checkNotNullParameter(accountManager, "manager");
        Intrinsics.checkNotNullParameter(account, "account");
    }

    // The entry with the highest code.
    private static AccountEntrySchema currentVersion_delegate$lambda$0() {
        Iterator<AccountEntrySchema> iterator = getEntries().iterator();
        // An enum with no entries would fail here; with the five constants the scan returns
        // MIGRATE_PASSCODE_LOCK_TO_PROPERTY (code 5).
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        AccountEntrySchema accountEntrySchema = iterator.next();
        if (iterator.hasNext()) {
            int maxCode = accountEntrySchema.getCode();
            do {
                AccountEntrySchema next = iterator.next();
                int candidateCode = next.getCode();
                // The comparison is strict, so on a tie the earlier entry is kept.
                if (maxCode < candidateCode) {
                    accountEntrySchema = next;
                    maxCode = candidateCode;
                }
            } while (iterator.hasNext());
        }
        return accountEntrySchema;
    }

    public static EnumEntries<AccountEntrySchema> getEntries() {
        return $ENTRIES;
    }
}
