/*
 * Shows one URL in a PCloudWebView below a toolbar. The companion setters keep the URL and title
 * in the fragment arguments, and the fragment reads them lazily. account and accessToken must be
 * set before onCreate, which writes them and the device language as cookies before onViewCreated
 * loads the page. The web view lives in a view-scoped property, and its history is saved and
 * restored with the instance state. Back presses walk that history first and reach the activity
 * only when the web view does not consume them.
 */
package com.jallevo.ui.web

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.jallevo.account.AccountEntry
import com.jallevo.graph.Injectable
import com.jallevo.graph.qualifier.AccessToken
import com.jallevo.utils.ViewScopedProperty
import com.jallevo.utils.ViewUtils
import com.jallevo.utils.ensureArguments
import com.jallevo.utils.hasView
import com.jallevo.base.views.ToolbarFragment
import com.jallevo.navigation.OnBackPressedListener
import java.util.Locale
import androidx.lifecycle.lifecycleScope
import androidx.core.view.WindowInsetsCompat

public open class WebViewFragment @JvmOverloads constructor(
    @LayoutRes layoutId: Int = R.layout.fragment_web_fragment
) : ToolbarFragment(layoutId, R.id.toolbar), OnBackPressedListener, Injectable {

    private val webView: PCloudWebView by ViewScopedProperty(
        this,
        this,
        Fragment::requireView,
        Fragment::getViewLifecycleOwnerLiveData,
        { lifecycleOwner, view ->
            lifecycleOwner.lifecycleScope
            // When the layout lacks the id, the failure message includes its resource name, not
            // just the number.
            requireNotNull(view.findViewById<PCloudWebView>(R.id.web_view)) {
                "No view with id " + view.resources.getResourceName(R.id.web_view)
            }
        },
        { webView: PCloudWebView ->
            // Destroy the web view only when the hosting activity is going away.
            val activity = this@WebViewFragment.activity
            if (activity != null && activity.isFinishing) {
                webView.destroy()
            }
        }
    )

    /**
     * Resolved on first use, which is in onViewCreated when no state was restored. ARG_URL wins
     * over ARG_URL_RES, a resource is parsed with Uri.parse, and having neither throws
     * IllegalStateException.
     */
    private val url: Uri by lazy {
        val args = requireArguments()
        when {
            args.containsKey(ARG_URL) -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) args.getParcelable(
                    ARG_URL,
                    Uri::class.java
                )!!
                else args.getParcelable<Uri>(ARG_URL)!!
            }

            args.containsKey(ARG_URL_RES) -> Uri.parse(
                getString(args.getInt(ARG_URL_RES))
            )

            else -> throw IllegalStateException("Missing url parameter.")
        }
    }

    /**
     * An explicit CharSequence wins over a resource id. With neither, the toolbar title is set to
     * null.
     */
    private val title: CharSequence? by lazy {
        val args = requireArguments()
        when {
            args.containsKey(ARG_TITLE) -> args.getCharSequence(ARG_TITLE)
            args.containsKey(ARG_TITLE_RES) -> getText(args.getInt(ARG_TITLE_RES))
            else -> null
        }
    }

    /**
     * True only while the Up click dispatches back, so onBackPressed declines it and the activity
     * handles it instead of the web history.
     */
    private var navigatingUp = false

    internal lateinit var account: AccountEntry

    @AccessToken
    @JvmField
    internal var accessToken: String? = null

    /**
     * Without a view the webView property cannot be read, so back is declined. Otherwise goBack's
     * result decides whether back was consumed.
     */
    override fun onBackPressed(): Boolean {
        return if (navigatingUp || !hasView) {
            false
        } else {
            webView.goBack()
        }
    }

    override fun onConfigureToolbar(toolbar: Toolbar) {
        super.onConfigureToolbar(toolbar)
        toolbar.title = title
        setHomeAsUpEnabled(true)
        setNavigationClickListener {
            navigatingUp = true
            requireActivity().onBackPressedDispatcher.onBackPressed()
            navigatingUp = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // account is lateinit, so reading it here throws if it was not set before onCreate.
        com.jallevo.utils.CookiesUtils.setTokenCookie(accessToken)
        com.jallevo.utils.CookiesUtils.setServiceLocationCookie(account.location().id)
        com.jallevo.utils.CookiesUtils.setLanguageCookie(Locale.getDefault().language)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // saveState needs the view-scoped web view, so nothing is saved after the view is gone.
        if (hasView) {
            webView.saveState(outState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the URL on a fresh start, and also when restoreState returns null because nothing
        // could be restored.
        if (savedInstanceState == null || webView.restoreState(savedInstanceState) == null) {
            webView.loadUrl(url.toString())
        }
        // Pads the web view by the navigation bar insets so its content is not drawn under the
        // bar.
        ViewUtils.applyContentInsetsAsPadding(webView, WindowInsetsCompat.Type.navigationBars())
    }

    companion object {
        private const val ARG_URL = "WebViewFragment.url"
        private const val ARG_TITLE = "WebViewFragment.title"
        private const val ARG_URL_RES = "WebViewFragment.urlRes"
        private const val ARG_TITLE_RES = "WebViewFragment.titleRes"

        @JvmOverloads
        @JvmStatic
        public fun getInstance(uri: Uri, title: CharSequence? = null): WebViewFragment {
            return WebViewFragment().apply {
                setUri(uri)
                title?.let { setTitle(it) }
            }
        }

        @JvmStatic
        public fun getInstance(uri: Uri, @StringRes titleRes: Int): WebViewFragment {
            return WebViewFragment().apply {
                setUri(uri)
                setTitleRes(titleRes)
            }
        }

        /**
         * Writes into the arguments bundle and returns the receiver, so calls can be chained on a
         * subclass. If both setTitle and setTitleRes are used, the title string wins.
         */
        @JvmStatic
        public fun <T : WebViewFragment> T.setTitle(title: CharSequence): T {
            ensureArguments().putCharSequence(ARG_TITLE, title)
            return this
        }

        @JvmStatic
        public fun <T : WebViewFragment> T.setTitleRes(@StringRes stringRes: Int): T {
            ensureArguments().putInt(ARG_TITLE_RES, stringRes)
            return this
        }

        /**
         * If both setUri and setUrlRes are used, the Uri wins when url is resolved.
         */
        @JvmStatic
        public fun <T : WebViewFragment> T.setUri(uri: Uri): T {
            ensureArguments().putParcelable(ARG_URL, uri)
            return this
        }

        @JvmStatic
        public fun <T : WebViewFragment> T.setUrlRes(@StringRes stringRes: Int): T {
            ensureArguments().putInt(ARG_URL_RES, stringRes)
            return this
        }
    }
}
