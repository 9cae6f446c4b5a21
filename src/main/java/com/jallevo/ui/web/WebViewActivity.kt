/*
 * Shows a web page by hosting a WebViewFragment in a single container, driven by intent extras.
 * Callers build the intent with one of the createIntent overloads, which store the URL plus either
 * a title string or a title string resource id. onCreate reads the extras back, picks the matching
 * fragment factory and adds the fragment only when none with the tag exists yet.
 */
package com.jallevo.ui.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.jallevo.utils.Preconditions
import androidx.appcompat.app.AppCompatActivity

class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)
        val extras = intent.extras
        // API 33 and later use the typed getParcelable; older versions fall back to the deprecated
        // untyped call.
        val url = extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_URL, Uri::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Uri>(ARG_URL)
            }
        }
        // A title string takes precedence over a title resource. The URL extra is required:
        // `url!!` throws when it is absent.
        val fragment = when {
            intent.hasExtra(ARG_TITLE) -> WebViewFragment.getInstance(url!!, intent.getStringExtra(ARG_TITLE))
            intent.hasExtra(ARG_TITLE_RES) -> WebViewFragment.getInstance(
                url!!,
                intent.getIntExtra(
                    ARG_TITLE_RES,
                    0
                )
            )

            else -> WebViewFragment.getInstance(url!!)
        }
        // After recreation the fragment manager has already restored the earlier fragment, so the
        // one just built is dropped rather than replacing it and losing its web view state.
        if (supportFragmentManager.findFragmentByTag(TAG_WEB_VIEW_FRAGMENT) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment, TAG_WEB_VIEW_FRAGMENT)
                .commit()
        }

    }

    public companion object {
        private const val ARG_URL = "WebViewActivity.url"
        private const val ARG_TITLE = "WebViewActivity.title"
        private const val ARG_TITLE_RES = "WebViewActivity.title_res"
        private const val TAG_WEB_VIEW_FRAGMENT = "WebViewActivity.TAG_WEB_VIEW_FRAGMENT"

        @JvmOverloads
        @JvmStatic
        public fun createIntent(context: Context, url: Uri, title: String? = null): Intent {
            // `scheme!!` throws for a URI with no scheme. require throws IllegalArgumentException
            // unless the scheme starts with "http", so "https" passes and "file" fails.
            require(url.scheme!!.startsWith("http"))
            val intent = Intent(Preconditions.checkNotNull(context), WebViewActivity::class.java)
                .putExtra(ARG_URL, url)
            // A null title leaves ARG_TITLE unset, so onCreate falls through to the title resource
            // check and then to no title.
            title?.let { intent.putExtra(ARG_TITLE, it) }
            return intent
        }

        @JvmStatic
        public fun createIntent(context: Context, uri: Uri, titleRes: Int): Intent {
            require(uri.scheme!!.startsWith("http"))
            return Intent(Preconditions.checkNotNull(context), WebViewActivity::class.java)
                .putExtra(ARG_URL, uri)
                .putExtra(ARG_TITLE_RES, titleRes)
        }
    }
}
