/*
 * Shows a web page in a WebViewFragment inside a plain container. Callers build the intent with
 * createIntent, which requires a non-null URL whose scheme starts with "http" and stores the Uri
 * and optional title as extras. onCreate reads these back, applies a non-empty title and adds the
 * fragment only once.
 */
package com.jallevo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jallevo.utils.Preconditions;

public class WebViewActivity extends AppCompatActivity{

    private static final String ARG_URL = "WebViewActivity.url";
    private static final String ARG_TITLE = "WebViewActivity.title";


    private static final String TAG_WEB_VIEW_FRAGMENT = "WebViewActivity.TAG_WEB_VIEW_FRAGMENT";

    @NonNull
    public static Intent createIntent(@NonNull Context context, @NonNull String url, @Nullable String title) {
        // The string overload parses first and delegates, so both overloads get the same scheme
        // check.
        return createIntent(context, Uri.parse(Preconditions.checkNotNull(url)), title);
    }

    @NonNull
    public static Intent createIntent(@NonNull Context context, @NonNull Uri uri, @Nullable String title) {
        // A prefix check, so both "http" and "https" are accepted.
        Preconditions.checkArgument(Preconditions.checkNotNull(uri).getScheme().startsWith("http"));
        return new Intent(Preconditions.checkNotNull(context), WebViewActivity.class)
                .putExtra(ARG_URL, uri)
                .putExtra(ARG_TITLE, title);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fragment_container);
        Uri url = getIntent().getParcelableExtra(ARG_URL);
        String title = getIntent().getStringExtra(ARG_TITLE);

        if(!TextUtils.isEmpty(title)){
            setTitle(title);
        }

        // The fragment is added only when absent, because after recreation the fragment manager
        // restores it. commitNow attaches it synchronously.
        if(getSupportFragmentManager().findFragmentByTag(TAG_WEB_VIEW_FRAGMENT) == null){
            WebViewFragment webFragment = WebViewFragment.getInstance(url, title);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, webFragment, TAG_WEB_VIEW_FRAGMENT)
                    .commitNow();
        }
    }
}
