/*
 * Lists account storage versions, each tied to an integer code that toString prints and forCode
 * maps back to a constant. upgrade is a hook that takes the account manager and account; every
 * constant except ADD_SERVICE_LOCATION inherits the empty default.
 */
package com.jallevo.account;

import android.accounts.Account;
import android.accounts.AccountManager;

import com.jallevo.networking.location.ServiceLocations;

public enum Version {

    INITIAL(1),

    STORE_PASSCODE_HASHES(2),

    UPGRADE_BUG_MIGRATION(3),

    ADD_SERVICE_LOCATION(4) {
        @Override
        public void upgrade(AccountManager accountManager, Account account) {
            String data = SystemAccountStorageKt.serializeLocation(ServiceLocations.US_LOCATION);
            // setUserData replaces any earlier value under this key, so running the upgrade again
            // rewrites the same serialized US location.
            accountManager.setUserData(account, "PCloudAccount.ACCOUNT_LOCATION", data != null ? data : null);
        }
    };

    public static final Companion Companion = new Companion();

    private final int code;

    Version(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    public void upgrade(AccountManager accountManager, Account account) {
        // Do nothing by default
    }


    @Override
    public String toString() {
        // Prints the code, not the name, so ADD_SERVICE_LOCATION shows as "4".
        return String.valueOf(code);
    }

    /**
     * Codes 1 to 4 map to the four constants; any other code, such as 0 or 5, throws
     * IllegalArgumentException naming that code.
     */
    public static Version forCode(int code) {
        switch (code) {
            case 1:
                return INITIAL;
            case 2:
                return STORE_PASSCODE_HASHES;
            case 3:
                return UPGRADE_BUG_MIGRATION;
            case 4:
                return ADD_SERVICE_LOCATION;
            default:
                throw new IllegalArgumentException("Unknown version code `" + code + "`.");
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final Version forCode(int code) {
            return Version.forCode(code);
        }
    }
}
