/*
 * Shows the FAQ and help page as a web view fragment whose URL and title come from string
 * resources. Callers build it through Companion.newInstance, which attaches both resource ids, and
 * the @Screen value labels the screen for tracking.
 */
package com.jallevo.ui.settings;

import com.jallevo.tracking.Screen;
import com.jallevo.ui.web.WebViewFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Screen(value = "FAQ & Help")
public final class FAQFragment extends WebViewFragment {

    public static final int $stable = WebViewFragment.$stable;

    public FAQFragment() {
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
        public final FAQFragment newInstance() {
            WebViewFragment.Companion companion = WebViewFragment.Companion;
            FAQFragment fragment = companion.setUrlRes(new FAQFragment(), R.string.faq_uri);
            fragment = companion.setTitleRes(fragment, R.string.title_faq);
            return fragment;
        }

    }

    public static final FAQFragment.Companion Companion = new FAQFragment.Companion((DefaultConstructorMarker)null);

}
