package com.jallevo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 *  A generic Activity responsible for displaying the terms of service
 */
public class TermsAndAgreementsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must provide R.id.container for the transaction below.
        setContentView(R.layout.layout_fragment_container);

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if(savedInstanceState == null) {
            WebViewFragment webViewFragment = WebViewFragment.getInstance(getString(R.string.terms_uri), getString(R.string.label_terms_of_service));

            getSupportFragmentManager().beginTransaction().replace(R.id.container, webViewFragment,
                    "WebViewFragment").commit();
        }
    }
}
