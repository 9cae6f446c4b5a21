/*
 * Shows the about page as a web view fragment whose URL and title come from string resources.
 * Callers build it through Companion.newInstance, which attaches both resource ids before
 * returning, and the @Screen value labels the screen for tracking.
 */
package com.jallevo.ui.settings;

import com.jallevo.tracking.Screen;
import com.jallevo.ui.web.WebViewFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Screen(value = "about")
public final class AboutFragment extends WebViewFragment {

    public static final int $stable = WebViewFragment.$stable;

    public AboutFragment() {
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
        public final AboutFragment newInstance() {
            WebViewFragment.Companion companion = WebViewFragment.Companion;
            AboutFragment fragment = companion.setUrlRes(new AboutFragment(), R.string.about_uri);
            fragment = companion.setTitleRes(fragment, R.string.label_about_pcloud);
            return fragment;
        }

    }

    public static final AboutFragment.Companion Companion = new AboutFragment.Companion((DefaultConstructorMarker)null);

}
