/*
 * Shows the legal page as a web view fragment whose URL and title come from string resources.
 * Callers build it through Companion.newInstance, which attaches both resource ids, and the
 * @Screen value labels the screen for tracking.
 */
package com.jallevo.ui.settings;

import com.jallevo.tracking.Screen;
import com.jallevo.ui.web.WebViewFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Screen(value = "Legal")
public final class LegalFragment extends WebViewFragment {

    public static final int $stable = WebViewFragment.$stable;

    public LegalFragment() {
        super(0, 1, null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Sets the URL resource first and then the title, keeping each setter's returned fragment
         * for the next step.
         */
        public final LegalFragment newInstance() {
            WebViewFragment.Companion companion = WebViewFragment.Companion;
            LegalFragment fragment = companion.setUrlRes(new LegalFragment(), R.string.legal_uri);
            fragment = companion.setTitleRes(fragment, R.string.label_legal);
            return fragment;
        }

    }

    public static final LegalFragment.Companion Companion = new LegalFragment.Companion((DefaultConstructorMarker)null);

}
