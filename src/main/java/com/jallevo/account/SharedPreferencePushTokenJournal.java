/*
 * Keeps the last acknowledged push token for one account in its own SharedPreferences file. The
 * file name is built from the account's location id and account id, so different accounts never
 * share a token. Reads and conditional writes share the instance lock. A write happens only when
 * the token differs, and apply commits it in memory at once and to disk in the background.
 */
package com.jallevo.account;

import android.content.Context;
import android.content.SharedPreferences;

import com.jallevo.SharedPreferencesContainer;
import com.jallevo.graph.qualifier.Global;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * SharedPreference-based implementation of {@link PushTokenJournal}.
 * Reading and updating the token is done in a {@code synchronized} block.
 *
 */
public final class SharedPreferencePushTokenJournal extends SharedPreferencesContainer<PushTokenJournal> implements PushTokenJournal {

    public static final SharedPreferencePushTokenJournal.Companion Companion = new Companion(null);
    private static final String PREFERENCES_NAME = "pushTokenJournal";
    private static final String KEY_ACK_FIREBASE_TOKEN = "FirebasePushSubscribeHelper.FIREBASE_TOKEN";
    public SharedPreferencePushTokenJournal(@Global @NotNull Context context,
                                            @NotNull AccountEntry accountEntry) {
        // For example, location id 1 and account id 42 give the name
        // "pushTokenJournal_location1_42".
        super(
                context,
                PREFERENCES_NAME + "_location" + accountEntry.location().getId() + "_" + accountEntry.id(),
                1,
                null,
                8,
                null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(accountEntry, "accountEntry");
    }

    @Override
    public void clear() {
        // Removes only the token key and leaves any other keys in the file.
        edit().remove(KEY_ACK_FIREBASE_TOKEN).apply();
    }

    @Nullable
    @Override
    public String getLastAcknowledgedToken() {
        synchronized (this) {
            return read().getString(KEY_ACK_FIREBASE_TOKEN, null);
        }
    }

    @Override
    public boolean setLastAcknowledgedToken(@NotNull String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        synchronized (this) {
            // Calling getLastAcknowledgedToken re-enters the same monitor, which Java allows. A
            // stored null compared with a non-null token counts as a change.
            boolean tokenChanged = !Intrinsics.areEqual(token, getLastAcknowledgedToken());
            if (tokenChanged) {
                SharedPreferences.Editor editor = edit();
                editor.putString(KEY_ACK_FIREBASE_TOKEN, token);
                editor.apply();
            }
            // True only when the new token was written.
            return tokenChanged;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
