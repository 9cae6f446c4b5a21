/*
 * Shows the encryption folder settings screen inside a toolbar layout and embeds a preference list
 * for those settings. The constructor passes the layout, toolbar id, title string and a flag to
 * ToolbarFragment, which builds the base view. onViewCreated then sets how the app bar reacts to
 * scrolling. The nested preference fragment supplies only the preference XML.
 */
package com.jallevo.ui.encryption.settings;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.jallevo.preference.PreferenceContentFragment;
import com.jallevo.tracking.Screen;
import com.jallevo.ui.encryption.R;
import com.jallevo.base.views.ToolbarFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Screen("Encryption - Settings")
public final class EncryptionSettingsFragment extends ToolbarFragment {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int $stable = ToolbarFragment.$stable;

    public EncryptionSettingsFragment() {
        super(R.layout.layout_encryption_settings, R.id.toolbar, R.string.label_crypto_folder_settings, true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AppBarLayout appBar = view.findViewById(R.id.appBar);
        // This runs after super.onViewCreated so the toolbar setup is already done; the app bar
        // then lifts once its content scrolls.
        appBar.setLiftOnScroll(true);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Creates the fragment with its no-argument constructor, so a new instance carries no
         * arguments.
         */
        public final EncryptionSettingsFragment newInstance() {
            return new EncryptionSettingsFragment();
        }
    }

    /**
     * Passes only the preference XML resource to PreferenceContentFragment.
     */
    public static final class EncryptionPreferenceFragment extends PreferenceContentFragment {
        public static final int $stable = PreferenceContentFragment.$stable;

        public EncryptionPreferenceFragment() {
            super(R.xml.preferences_encryption_settings);
        }
    }
}
