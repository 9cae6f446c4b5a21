/*
 * Maps an AccountEntry to and from the key-value user data held by system account storage.
 * serialize writes the user id as decimal text and the location as JSON. deserialize reads both
 * back and takes the name from the account name it is given. Missing keys surface as
 * NoSuchValueException, while an unparsable number or unparsable JSON becomes
 * SystemAccountDataException. The adapter also supplies the system account type, the account name
 * for an entry, and the exception raised when an entry has no stored account.
 */
package com.jallevo.account;

import com.jallevo.networking.location.ServiceLocation;

import org.json.JSONException;

import kotlin.jvm.internal.Intrinsics;

final class AccountEntryAdapter implements SystemAccountStorage.DataAdapter<AccountEntry> {
    private final String systemAccountType;

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public AccountEntryAdapter(String systemAccountType) {
        Intrinsics.checkNotNullParameter(systemAccountType, "systemAccountType");
        this.systemAccountType = systemAccountType;
    }

    @Override
    public String getSystemAccountType() {
        return this.systemAccountType;
    }

    @Override
    public AccountEntry deserialize(String accountName, SystemAccountStorage.Reader reader) {
        Intrinsics.checkNotNullParameter(accountName, "accountName");
        Intrinsics.checkNotNullParameter(reader, "reader");
        try {
            SystemAccountStorage.Reader.Companion companion = SystemAccountStorage.Reader.Companion;
            // The id is read first, so a missing id fails before the location is looked at; a
            // record with neither key reports the user id key.
            String value = reader.getValue(AccountEntrySchema.KEY_USER_ID);
            Long userId = value != null ? Long.parseLong(value) : null;
            if (userId != null) {
                long longValue = userId.longValue();
                AccountEntrySchema.Companion companion2 = AccountEntrySchema.Companion;
                String value2 = reader.getValue(AccountEntrySchema.KEY_ACCOUNT_LOCATION);
                if (value2 == null) {
                    value2 = null;
                }
                if (value2 != null) {
                    // deserializeLocation can throw JSONException without declaring it, and the
                    // catch below turns that into a data exception.
                    ServiceLocation location = companion2.deserializeLocation(value2);
                    return AccountEntry.Companion.invoke(longValue, accountName, location);
                }
                throw new SystemAccountStorage.NoSuchValueException(AccountEntrySchema.KEY_ACCOUNT_LOCATION);
            }
            throw new SystemAccountStorage.NoSuchValueException(AccountEntrySchema.KEY_USER_ID);
        } catch (Exception e) {
            if ((e instanceof JSONException) || (e instanceof NumberFormatException)) {
                throw new SystemAccountStorage.SystemAccountDataException(null, e);
            }
            throw e;
        }
    }

    @Override
    public void serialize(SystemAccountStorage.Writer writer, AccountEntry accountEntry) throws JSONException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(accountEntry, "entry");
        SystemAccountStorage.Writer.Companion companion = SystemAccountStorage.Writer.Companion;
        // The id is stored as text, e.g. 42 becomes "42", matching the Long.parseLong in
        // deserialize.
        writer.setValue(AccountEntrySchema.KEY_USER_ID, String.valueOf(accountEntry.id()));
        writer.setValue(AccountEntrySchema.KEY_ACCOUNT_LOCATION, AccountEntrySchema.Companion.serializeLocation(accountEntry.location()));
    }

    @Override
    public String getAccountName(AccountEntry accountEntry) {
        Intrinsics.checkNotNullParameter(accountEntry, "entry");
        return accountEntry.name();
    }

    @Override
    public Void throwNoSuchAccountException(AccountEntry accountEntry) {
        try {
            Intrinsics.checkNotNullParameter(accountEntry, "account");
            // Always throws; the Void return type only lets callers use the call as an expression.
            throw new NoSuchAccountException(accountEntry);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
}
