/*
 * Dagger module for the per-user settings graph. It binds SharedPreferences-backed implementations
 * to their settings interfaces and supplies the scoped preferences objects they rely on. The
 * companion first builds a ResourceProvider for the current account, then uses it to open that
 * account's "other" preferences file.
 */
package com.jallevo.settings;

import com.jallevo.ui.ScreenFlags;
import com.jallevo.ui.settings.ThemeModeSettings;

import android.content.Context;
import android.content.SharedPreferences;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.ResourceProvider;
import com.jallevo.file.OfflineAccessSettings;
import com.jallevo.file.SharedPrefsOfflineAccessSettings;
import com.jallevo.graph.UserScope;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.graph.qualifier.ScreenCheckKey;

import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UserSettingsModule {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    /**
     * Each binding is user-scoped, so every implementation is created once per user scope and then
     * shared.
     */
    @UserScope
    public abstract ThemeModeSettings bindRatingSettings$pcloud_ui_release(SharedPrefsThemeModeSettings settings);

    @UserScope
    public abstract NavigationSettings bindUserSettings$pcloud_ui_release(SharedPrefsNavigationSettings settings);

    @UserScope
    public abstract ScreenFlags bindScreenFlags$pcloud_ui_release(SharedPrefsScreenFlags settings);
    
    @UserScope
    public abstract OfflineAccessSettings provideOfflineAccessSettings$pcloud_ui_release(SharedPrefsOfflineAccessSettings offlineAccessSettings);

    /**
     * This abstract method takes no arguments, so the graph supplies the string set tagged with
     * ScreenCheckKey instead of it being built here.
     */
    @ScreenCheckKey
    public abstract Set<String> declareScreenCheckSet$pcloud_ui_release();

    public static final class Companion {

        /**
         * This public constructor takes a marker and forwards to the private one, which keeps the
         * static Companion field as the normal way to reach these methods.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        @UserScope
        public final ResourceProvider<String, SharedPreferences> sharedPreferencesResourceProvider(@Global Context context, AccountEntry entry) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(entry, "entry");
            return new SharedPreferencesResourceProvider(context, entry);
        }

        /**
         * Through SharedPreferencesResourceProvider this opens a file such as "other_42" for US
         * account 42, and the result is cached once per user scope.
         */
        @UserScope
        public final SharedPreferences provideSharedPreferences(ResourceProvider<String, SharedPreferences> provider) {
            Intrinsics.checkNotNullParameter(provider, "provider");
            return provider.get("other");
        }
    }
}
