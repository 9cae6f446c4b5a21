/*
 * Runs browser-based web sign-in as a short-lived activity. On the first resume it takes the URL
 * from the launching intent and opens it in a browser, using an Auth Tab for listed and installed
 * packages and a Custom Tab otherwise, then records the chosen package in startedBrowserPackage.
 * The return arrives either through the Auth Tab result callback or as a redirect intent handed to
 * onNewIntent and read on the next resume. A non-null startedBrowserPackage means the activity is
 * waiting for that return, and it is saved across recreation. Every exit goes through
 * setResultAndFinish, with the browser package and any exception attached as extras.
 */
package com.jallevo.ui.account.signin

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.jallevo.ui.web.WebUtils
import com.jallevo.ui.web.openInCustomTab
import com.jallevo.utils.plusAssign
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.TimeoutException
import javax.security.auth.login.LoginException
import androidx.browser.auth.AuthTabIntent
import androidx.activity.ComponentActivity
import unnamed.FragmentViewUtils
import unnamed.PackageUtils

internal class BrowserWebAuthActivity : ComponentActivity() {
    /**
     * Registered when the activity is constructed, because activity result launchers must be
     * registered before the activity reaches STARTED; Auth Tab outcomes arrive in onAuthTabResult.
     */
    private val authTabLauncher = AuthTabIntent.registerActivityResultLauncher(this, ::onAuthTabResult)
    /**
     * Null until a browser has been launched; once set, the next resume is handled as a return
     * from the browser instead of a fresh start.
     */
    private var startedBrowserPackage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring the package keeps a recreated activity from treating the return as a first
        // start and opening the browser again.
        savedInstanceState?.run {
            startedBrowserPackage = getString(KEY_WAITING_FOR_REDIRECT)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // onResume reads the activity's current intent, so without setIntent a redirect would be
        // missed and the return reported as a cancel.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        try {
            startedBrowserPackage?.let {
                val action = intent.action
                // Only createRedirectIntent sets ACTION_REDIRECT; a return under any other action,
                // such as the original open intent, counts as the user leaving the browser.
                if (action == ACTION_REDIRECT) {
                    val dataUri = intent.data
                        ?: throw IllegalStateException("Cannot finish after redirect, missing url.")

                    setResultAndFinish(
                        Activity.RESULT_OK, Intent().setData(dataUri).withBrowserPackage()
                    )
                } else {
                    setResultAndFinish(Activity.RESULT_CANCELED, Intent().withBrowserPackage())
                }
            } ?: run {
                // A missing URL throws here, and the catch below turns it into RESULT_ERROR.
                val url = intent.data
                    ?: throw IllegalArgumentException("Cannot display web page, missing url.")

                val packages = WebUtils.getTrustedCustomTabsEnabledBrowserPackages(this)
                if (packages.isNotEmpty()) {
                    startedBrowserPackage = tryLaunchBrowser(packages, url)
                }

                // Still null when no package is listed or every launch threw
                // ActivityNotFoundException; the URL goes back with RESULT_NO_BROWSER.
                if (startedBrowserPackage == null) {
                    setResultAndFinish(RESULT_NO_BROWSER, Intent().setData(url))
                }
            }
        } catch (e: Exception) {
            // Catches both exceptions thrown above and any other launch failure, passing the
            // exception back in EXTRA_EXCEPTION.
            setResultAndFinish(RESULT_ERROR, buildErrorIntent(e))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_WAITING_FOR_REDIRECT, startedBrowserPackage)
    }

    /**
     * Tries packages in order and returns the first one that launched. Example: for [A, B], where
     * A is not in the Auth Tab list, A opens a Custom Tab and B is tried only if A throws
     * ActivityNotFoundException. Other exceptions propagate to onResume.
     */
    private fun tryLaunchBrowser(packages: List<String>, url: Uri): String? {
        for (packageName in packages) {
            try {
                if (WebUtils.trustedAuthTabBrowserPackages.contains(packageName)
                    && PackageUtils.isInstalled(this, packageName)
                ) {
                    launchForPackage(AuthTabIntent.Builder().build(), packageName, url)
                    return packageName
                } else {
                    lifecycleScope.plusAssign(
                        openInCustomTab(this, packageName, url)
                    )
                    return packageName
                }
            } catch (e: ActivityNotFoundException) {
                // Move on to the next browser package.
            }
        }
        return null
    }

    private fun launchForPackage(
        authTabIntent: AuthTabIntent,
        packageName: String,
        url: Uri,
    ) {
        // Pinning the package makes the Auth Tab open in the chosen browser rather than in
        // whichever browser the system would pick.
        authTabIntent.intent.setPackage(packageName)
        // The redirect path is built from this app's package name, and the browser reports back
        // through authTabLauncher.
        authTabIntent.launch(
            authTabLauncher,
            url,
            "www.cloud-storage.example",
            WebLoginContract.buildRedirectUriPath(this.packageName)
        )
    }

    /**
     * Maps Auth Tab result codes onto this activity's codes. Codes 2 and 3 become RESULT_ERROR
     * with a specific exception, and any unknown code becomes RESULT_ERROR with an
     * IllegalStateException.
     */
    private fun onAuthTabResult(authResult: AuthTabIntent.AuthResult) {
        when (authResult.resultCode) {
            Activity.RESULT_OK -> {
                // RESULT_OK without a URI is treated as a failure rather than a success.
                val returnToAppUrl = authResult.resultUri
                    ?: run {
                        setResultAndFinish(
                            RESULT_ERROR,
                            buildErrorIntent(
                                IllegalStateException(
                                    "Auth Tab verification failed. " +
                                            "Result code was AuthTabIntent.RESULT_OK but AuthResult.resultUri was missing."
                                )
                            )
                        )
                        return
                    }

                setResultAndFinish(
                    Activity.RESULT_OK,
                    Intent()
                        .setData(returnToAppUrl)
                        .withBrowserPackage()
                )
            }

            Activity.RESULT_CANCELED ->
                setResultAndFinish(Activity.RESULT_CANCELED, Intent().withBrowserPackage())

            // Verification failed
            2 ->
                setResultAndFinish(
                    RESULT_ERROR,
                    buildErrorIntent(LoginException("Auth Tab verification failed."))
                )

            // Verification timed out
            3 ->
                setResultAndFinish(
                    RESULT_ERROR,
                    buildErrorIntent(TimeoutException("Auth Tab verification timeout."))
                )

            else ->
                setResultAndFinish(
                    RESULT_ERROR,
                    buildErrorIntent(
                        IllegalStateException(
                            "Auth Tab verification failed. " +
                                    "Unexpected result code: ${authResult.resultCode}"
                        )
                    )
                )
        }
    }

    /**
     * Every outcome ends here, so the caller always gets exactly one result before the activity
     * finishes.
     */
    private fun setResultAndFinish(resultCode: Int, data: Intent? = null) {
        setResult(resultCode, data)
        finish()
    }

    /**
     * Adds the extra only after a browser was started and returns the same intent so calls can be
     * chained.
     */
    private fun Intent.withBrowserPackage(): Intent {
        startedBrowserPackage?.let { putExtra(EXTRA_BROWSER_PACKAGE, it) }
        return this
    }

    /**
     * The exception travels as a Serializable extra, and the browser package is attached when one
     * was started.
     */
    private fun buildErrorIntent(exception: Exception): Intent {
        return Intent().putExtra(EXTRA_EXCEPTION, exception).withBrowserPackage()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, url: Uri): Intent {
            // require throws IllegalArgumentException for schemes not starting with "http", and a
            // URL without a scheme throws at the !! instead.
            require(url.scheme!!.startsWith("http"))
            return Intent(context, BrowserWebAuthActivity::class.java)
                .setAction(ACTION_OPEN)
                .setData(url)
        }

        @JvmStatic
        @JvmName("createRedirectIntent\$account_release")
        internal fun createRedirectIntent(context: Context, url: Uri): Intent {
            // CLEAR_TOP with SINGLE_TOP hands the redirect to the existing instance through
            // onNewIntent, so its startedBrowserPackage is kept.
            return Intent(context, BrowserWebAuthActivity::class.java)
                .setAction(ACTION_REDIRECT)
                .setData(url)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        /**
         * Custom codes start at RESULT_FIRST_USER so they cannot collide with RESULT_OK or
         * RESULT_CANCELED.
         */
        const val RESULT_NO_BROWSER = Activity.RESULT_FIRST_USER
        const val RESULT_ERROR = Activity.RESULT_FIRST_USER + 1

        const val EXTRA_BROWSER_PACKAGE = "BrowserWebAuthActivity.EXTRA_BROWSER_PACKAGE"
        const val EXTRA_EXCEPTION = "BrowserWebAuthActivity.EXTRA_EXCEPTION"

        private const val ACTION_REDIRECT = "BrowserWebAuthActivity.ACTION_REDIRECT"
        private const val ACTION_OPEN = "BrowserWebAuthActivity.ACTION_OPEN"
        private const val KEY_WAITING_FOR_REDIRECT = "BrowserWebAuthActivity.KEY_WAITING_FOR_REDIRECT"
    }
}
