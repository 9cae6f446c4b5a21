package com.jallevo.account;

import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;

import java.io.IOException;

/**
 * Write access on top of AccountStorage. Most methods report success as a boolean rather than
 * throwing; only renameAccount throws, with the android.accounts and IO exceptions it declares.
 */
public interface InternalAccountStorage extends AccountStorage {
    /**
     * Sets the user as the default.
     *
     * @param user The user to be made default.
     * @return true if the user was made the new default.
     */
    boolean setDefaultUser(AccountEntry user);

    /**
     * The token for that account, read from the same storage that saveAccount and setAccessToken
     * write.
     */
    String getAccessToken(AccountEntry account);

    /**
     * Returns whether the token was stored for that account.
     */
    boolean setAccessToken(AccountEntry account, String accessToken);

    /**
     * Saves a known account.
     *
     * @param account The user credentials.
     * @return True if the account was added to the underlying storage.
     */
    boolean saveAccount(AccountEntry account, String authToken);

    /**
     * Removes the passed account from the underlying storage.
     *
     * @param account The account to remove.
     * @return True if the account was removed.
     */
    boolean removeAccount(AccountEntry account);

    /**
     * Rename an account from the storage.
     *
     * @param account The account to rename.
     * @return True if the account was renamed.
     */
    boolean renameAccount(AccountEntry account, String newName) throws AuthenticatorException, OperationCanceledException, IOException;

    /**
     * Get the client side password lock signature that is currently in the account manager
     *
     * @return the password lock signature associated with the user
     */
    String getPasswordLockSignature(AccountEntry user);

    /**
     * Set the password lock signature
     *
     * @param passwordLockSignature the signature that is going to be set
     * @return true if the password was successfully set, false otherwise
     */
    boolean setPasswordLock(AccountEntry user, String passwordLockSignature);
}
