/*
 * Reads and writes one account's profile row in the Accounts table, keyed by the userId given at
 * construction, and passes every loaded or saved user into a user provider. loadUserAccount maps
 * the cursor columns into a DefaultUser, or null when no row matches. updateUserAccount binds the
 * same fields to DatabaseContract.User.SQL_INSERT_UPDATE_STATEMENT. Expiration dates are stored as
 * whole seconds and rebuilt as Date values in milliseconds.
 */
package com.jallevo.account;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jallevo.database.DatabaseContract;

import io.requery.android.database.sqlite.SQLiteOpenHelper;
import io.requery.android.database.sqlite.SQLiteStatement;

import java.util.Date;
import java.util.concurrent.TimeUnit;

class DatabaseUserRepository implements UserRepository {

    private final long userId;
    private SQLiteOpenHelper sqLiteOpenHelper;
    private MutableUserProvider userProvider;

    DatabaseUserRepository(@NonNull SQLiteOpenHelper sqLiteOpenHelper, long userId){
        this.userId = userId;
        this.sqLiteOpenHelper = sqLiteOpenHelper;
        // The provider is built around this repository and handed out by userProvider; both load
        // and update push their result into it.
        this.userProvider = new InitializingUserProvider(new DefaultUserProvider(), this);
    }

    @Override
    @Nullable
    public User loadUserAccount() throws Exception {
        try(Cursor cursor = sqLiteOpenHelper.getReadableDatabase().query(
                        "Accounts",
                        DatabaseContract.User.USER_PROJECTION,
                        "userid= ?",
                        new String[]{String.valueOf(userId)}, null, null, null)){
            User user = null;
            // No matching row leaves user null, and that null is still passed to setUser below.
            // Stored expirations are in seconds, so a column value of 1500000000 becomes new
            // Date(1500000000000).
            if(cursor != null && cursor.moveToFirst()){
                // Column indices follow the order of USER_PROJECTION
                user = DefaultUser.create()
                        .setId(cursor.getInt(0))
                        .setName(cursor.getString(1))
                        .setTotalQuota(cursor.getLong(2))
                        .setUsedQuota(cursor.getLong(3))
                        .setIsVerified(cursor.getInt(4) == 1)
                        .setPremiumUser(cursor.getInt(5) == 1)
                        .setLanguage(cursor.getString(6))
                        .setPremiumExpiration(cursor.isNull(7)
                                ? null
                                : new Date(TimeUnit.SECONDS.toMillis(cursor.getLong(7))))
                        .setCryptoExpiration(cursor.isNull(8)
                                ? null
                                : new Date(TimeUnit.SECONDS.toMillis(cursor.getLong(8))))
                        .setCryptoConfigured(cursor.getInt(9) == 1)
                        .setCryptoUser(cursor.getInt(10) == 1)
                        .setBusinessUser(cursor.getInt(11) == 1)
                        .setPlanId(cursor.getInt(12))
                        .setMobileNumber(cursor.isNull(13)
                                ? null
                                : cursor.getString(13))
                        .build();
            }

            userProvider.setUser(user);
            return user;

        }catch(RuntimeException e){
            // Runtime database failures leave as a checked Exception that wraps the original;
            // try-with-resources has already closed the cursor.
            throw new Exception(e);
        }
    }

    @Override
    @NonNull
    public UserProvider userProvider() {
        return userProvider;
    }

    @Override
    public void updateUserAccount(@NonNull User user) throws Exception {
        // Unlike loadUserAccount, runtime failures here propagate unwrapped; the compiled
        // statement is closed after each call.
        try(SQLiteStatement statement = sqLiteOpenHelper.getWritableDatabase()
                        .compileStatement(DatabaseContract.User.SQL_INSERT_UPDATE_STATEMENT)){
            // Resets every parameter to NULL, which is what any parameter skipped below ends up
            // as; indices 1 to 14 line up with cursor columns 0 to 13 read in loadUserAccount.
            statement.clearBindings();
            statement.bindLong(1, user.id());
            statement.bindString(2, user.name());
            statement.bindLong(3, user.totalQuota());
            statement.bindLong(4, user.usedQuota());
            statement.bindLong(5, user.isVerified() ? 1 : 0);
            statement.bindLong(6, user.premiumUser() ? 1 : 0);
            statement.bindString(7, user.languageCode());

            Date premiumExpiration = user.premiumExpiration();
            if(premiumExpiration != null){
                // toSeconds truncates, so 1999 ms is stored as 1 s and a reload loses the
                // sub-second part.
                statement.bindLong(8,
                        TimeUnit.MILLISECONDS.toSeconds(premiumExpiration.getTime()));
            }else {
                statement.bindNull(8);
            }

            Date cryptoExpiration = user.cryptoExpiration();
            if(cryptoExpiration != null){
                statement.bindLong(9,
                        TimeUnit.MILLISECONDS.toSeconds(cryptoExpiration.getTime()));
            }else {
                statement.bindNull(9);
            }

            statement.bindLong(10, user.cryptoIsConfigured() ? 1 : 0);
            statement.bindLong(11, user.cryptoUser() ? 1 : 0);
            statement.bindLong(12, user.businessUser() ? 1 : 0);
            statement.bindLong(13, user.planId());

            // With no number, parameter 14 stays NULL from clearBindings; a DefaultUser always
            // reports null here, so no number is written for it.
            if (user.mobileNumber() != null) {
                statement.bindString(14, user.mobileNumber());
            }

            statement.execute();
            // Runs only after execute succeeds, so a failed write leaves the provider's user
            // unchanged.
            userProvider.setUser(user);
        }
    }
}
