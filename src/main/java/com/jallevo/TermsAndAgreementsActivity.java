/*
 * Shows a single WebViewFragment in the container layout, loading the URI from the terms_uri
 * string resource under the terms of service label.
 */
package com.jallevo;

import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import com.jallevo.ui.web.WebViewFragment;

/**
 *  A generic Activity responsible for displaying the terms of service
 */
public class TermsAndAgreementsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_fragment_container);

        // Runs only on first creation; on recreation the fragment manager restores the saved
        // fragment, and a new replace would discard it.
        if(savedInstanceState == null) {
            WebViewFragment webViewFragment = WebViewFragment.getInstance(Uri.parse(getString(R.string.terms_uri)), getString(R.string.label_terms_of_service));

            getSupportFragmentManager().beginTransaction().replace(R.id.container, webViewFragment,
                    "WebViewFragment").commit();
        }
    }
}
