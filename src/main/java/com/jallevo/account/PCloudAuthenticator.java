/*
 * Android account authenticator whose one working operation, addAccount, replies with an Intent
 * that starts a chosen activity to create the account. The activity is fixed at construction,
 * either by class or by class name, and kept as a template Intent that each request copies. The
 * other callbacks return null. Private helpers read the caller UID and PID from an options Bundle
 * and throw SecurityException unless they match this app's signature and process.
 */
package com.jallevo.account;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Process;

public class PCloudAuthenticator extends AbstractAccountAuthenticator {
    private final Context context;
    /**
     * This is only a template. addAccount copies it, so per-request extras and flags never pile up
     * on the shared Intent.
     */
    private final Intent createAccountIntent;

    private PCloudAuthenticator(Context context, Intent createAccountIntent) {
        super(context);
        this.context = context;
        this.createAccountIntent = createAccountIntent;
    }

    /**
     * The form the authenticator service uses: accounts are added through PCloudAuthenticatorActivity.
     */
    public PCloudAuthenticator(Context context) {
        this(context, PCloudAuthenticatorActivity.class);
    }

    public PCloudAuthenticator(Context context, Class<? extends Activity> createAccountActivity) {
        this(context, new Intent().setClass(context, createAccountActivity));
    }

    public PCloudAuthenticator(Context context, String createAccountActivityUri) {
        this(context, new Intent().setClassName(context, createAccountActivityUri));
    }



    private void checkCallerUID(Bundle options) {
        // -1 is returned when the key is absent and is treated as a caller that cannot be
        // determined.
        int callerUid = options.getInt(AccountManager.KEY_CALLER_UID, -1);
        if (callerUid == -1) {
            throw new SecurityException("Caller UID cannot be determined.");
        }

        PackageManager packageManager = context.getPackageManager();
        // Passes only when the caller's package is signed with the same certificate as this app,
        // so a caller with a different signature is rejected.
        if (packageManager.checkSignatures(callerUid, Process.myUid()) != PackageManager.SIGNATURE_MATCH) {
            throw new SecurityException("Caller UID does not match.");
        }
    }

    private void checkCallerUIDandPID(Bundle options) {
        checkCallerUID(options);
        int callerPid = options.getInt(AccountManager.KEY_CALLER_PID, -1);
        // Besides the signature match, the caller must be this very process; a missing PID or any
        // other PID throws.
        if (callerPid == -1 || callerPid != Process.myPid()) {
            throw new SecurityException("Caller is not allowed to execute this action.");
        }
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) {
        Intent createAccountIntent = new Intent(this.createAccountIntent);
        // The response lets the launched activity report its result back to AccountManager. The
        // flags start the activity as the root of a fresh task, clearing any existing one.
        createAccountIntent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        Bundle bundle = new Bundle();
        // Returning KEY_INTENT tells AccountManager to launch that activity rather than finish the
        // request synchronously.
        bundle.putParcelable(AccountManager.KEY_INTENT, createAccountIntent);
        return bundle;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        return null;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        return null;
    }
}
