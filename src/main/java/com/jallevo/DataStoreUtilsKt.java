/*
 * Returns a per-account DataStore file whose name joins the account's location id, the account id
 * and the given name with hyphens, so location "eu", account "7" and name "prefs" give
 * "eu-7-prefs".
 */
package com.jallevo;

import android.content.Context;

import com.jallevo.account.AccountEntry;

import java.io.File;

import androidx.datastore.DataStoreFile;

public final class DataStoreUtilsKt {

    public static final File userScopedDataStoreFile(Context context, AccountEntry accountEntry, String name) {
        StringBuilder builder = new StringBuilder();
        builder.append(accountEntry.location().getId()).append("-");
        builder.append(accountEntry.id()).append("-");
        builder.append(name);
        File datastores = DataStoreFile.dataStoreFile(context, builder.toString());
        return datastores;
    }
}
