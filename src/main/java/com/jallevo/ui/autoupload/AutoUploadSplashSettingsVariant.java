/*
 * Enumerates the splash settings variants, each tied to a string key, and lets callers turn a key
 * back into its variant through Companion.invoke, which rejects unknown keys. getEntries offers
 * the constants as an EnumEntries list built once in the static initializer.
 */
package com.jallevo.ui.autoupload;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum AutoUploadSplashSettingsVariant
{
    Baseline( "baseline" ),
    WithSettingsIcon( "with_settings_icon" );

    private static final EnumEntries<AutoUploadSplashSettingsVariant> ENTRIES;

    public static final Companion Companion;

    private final String key;

    public static EnumEntries<AutoUploadSplashSettingsVariant> getEntries() {
        return ENTRIES;
    }

    static {
        Companion = new Companion(null);
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    AutoUploadSplashSettingsVariant( final String key ) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }

    public static final class Companion
    {
        public Companion( DefaultConstructorMarker marker ) {
            this();
        }

        private Companion() {
        }

        /**
         * Exact, case-sensitive match by key with a linear scan over the constants; the first
         * match wins, e.g. "baseline" returns Baseline and "with_settings_icon" returns
         * WithSettingsIcon.
         */
        public final AutoUploadSplashSettingsVariant invoke( String key ) {
            Intrinsics.checkNotNullParameter( key , "key" );
            AutoUploadSplashSettingsVariant match = null;
            for ( AutoUploadSplashSettingsVariant it : AutoUploadSplashSettingsVariant.values() ) {
                if ( Intrinsics.areEqual( it.getKey() , key ) ) {
                    match = it;
                    break;
                }
            }
            // Unknown keys throw rather than falling back to a default; the message lists every
            // valid key, e.g. invoke("other") reports Invalid screen variant value "other". Valid
            // options are [baseline, with_settings_icon].
            if ( match == null ) {
                AutoUploadSplashSettingsVariant[] variants = AutoUploadSplashSettingsVariant.values();
                Collection<String> keys = new ArrayList<>( variants.length );
                for ( AutoUploadSplashSettingsVariant variant : variants ) {
                    keys.add( variant.getKey() );
                }
                throw new IllegalArgumentException( "Invalid screen variant value \"" + key + "\". Valid options are " + keys );
            }
            return match;
        }
    }
}
