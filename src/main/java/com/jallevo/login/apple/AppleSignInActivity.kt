/*
 * Runs Apple sign-in inside a web view and hands the outcome back to the calling activity as a
 * result. onCreate builds or restores an AppleAuthenticationRequest with a random state value and
 * loads its authorization address. The web view client watches each navigation, and when one
 * reaches the intercept address it reads the query parameters and sets RESULT_OK with an
 * AuthResult, RESULT_CANCELED, or RESULT_ERROR with a message before finishing. The request is
 * saved with the instance state, so the state check still passes after the activity is recreated.
 */
package com.jallevo.login.apple

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.core.net.toUri
import com.jallevo.pcloud.R
import com.jallevo.ui.web.PCloudWebView
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale
import java.util.UUID
import androidx.activity.ComponentActivity

class AppleSignInActivity : ComponentActivity(R.layout.fragment_apple_sign_in_web_fragment) {
    private lateinit var webView: PCloudWebView
    private lateinit var appleAuthRequest: AppleAuthenticationRequest

    private val appleSignInWebViewClient = object : WebViewClient() {
        // Returns true only for the intercept address; every other navigation returns false and
        // loads normally in the web view.
        private fun overrideUrl(uri: Uri?): Boolean {
            if (uri == null) {
                return false
            }

            // Scheme, host and path must all match, and the query is ignored here. The redirect
            // address sent to the authorization page is a different constant, so navigations to it
            // are not intercepted.
            if (uri.scheme != APPLE_SIGN_IN_INTERCEPT_URL.scheme
                || uri.host != APPLE_SIGN_IN_INTERCEPT_URL.host
                || uri.path != APPLE_SIGN_IN_INTERCEPT_URL.path
            ) {
                return false
            }

            val authError = uri.getQueryParameter(PARAMETER_ERROR)
            val idToken = uri.getQueryParameter(PARAMETER_ID_TOKEN)
            val state = uri.getQueryParameter(PARAMETER_STATE)
            // The branches are checked in order. Success needs both a state equal to this
            // request's state and a non-empty id_token. Only when that fails does an error
            // parameter equal to user_cancelled_authorize count as a cancel.
            when {
                state == appleAuthRequest.state && !idToken.isNullOrEmpty() -> {
                    try {
                        val result = parseAuthResult(uri)
                        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT, result))
                    } catch (e: Exception) {
                        setResult(RESULT_ERROR, Intent().putExtra(EXTRA_MESSAGE, e.message))
                    }
                }
                authError == ERROR_AUTH_CANCELLED -> {
                    setResult(Activity.RESULT_CANCELED)
                }
                else -> {
                    // The first failing check picks the message. For example, a callback with no
                    // query at all reports the empty-query message, even though its state is also
                    // null and so mismatched.
                    val message = when {
                        uri.query.isNullOrEmpty() -> "Missing or empty redirect URI fragment."
                        state != appleAuthRequest.state -> "Apple Id state id mismatch."
                        idToken.isNullOrEmpty() -> "Missing `id_token` parameter."
                        else -> "Unknown error."
                    }
                    setResult(RESULT_ERROR, Intent().putExtra(EXTRA_MESSAGE, message))
                }
            }
            // Every intercepted callback finishes the activity, whichever result was set.
            finish()
            return true
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            return overrideUrl(Uri.parse(url));
        }

        @RequiresApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
            return overrideUrl(request?.url);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The state value is a new random UUID only on a fresh start. After recreation the saved
        // request is reused, so a callback that arrives later is still compared against the state
        // sent in the original authorization address.
        appleAuthRequest = savedInstanceState?.getParcelable(KEY_REQUEST) ?: AppleAuthenticationRequest(
            clientId = APPLE_SIGN_IN_CLIENT_ID,
            redirectUri = APPLE_SIGN_IN_REDIRECT_URL.toString(),
            state = UUID.randomUUID().toString()
        )

        webView = findViewById(R.id.appleWebView)
        webView.webViewClient = appleSignInWebViewClient

        // On recreation the page is not reloaded, because onRestoreInstanceState restores the web
        // view's own history instead.
        if (savedInstanceState == null) {
            webView.loadUrl(appleAuthRequest.authenticationUri)
        }
    }

    override fun onBackPressed() {
        // Back first steps back through the web view's history. Only when goBack reports that it
        // did not navigate does the activity finish as cancelled.
        val processed = webView.goBack()
        if (!processed) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun onDestroy() {
        // Detaches the client, which holds a reference to this activity, so that later web view
        // callbacks no longer reach it.
        webView.webViewClient = null
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_REQUEST, appleAuthRequest)
        webView.saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        webView.restoreState(savedInstanceState)
    }


    @Throws(JSONException::class)
    private fun parseAuthResult(callbackUri: Uri): AuthResult {
        val idToken = callbackUri.getQueryParameter(PARAMETER_ID_TOKEN)!!
        val authCode = callbackUri.getQueryParameter("code")!!
        val userParams = callbackUri.getQueryParameter("user")
        val email: String?
        val firstName: String?
        val lastName: String?
        val middleName: String?
        if (userParams == null) {
            email = null
            firstName = null
            lastName = null
            middleName = null
        } else {
            val userJson = JSONObject(userParams)
            email = userJson.optString(PARAMETER_EMAIL)
            val nameJson = userJson.optJSONObject(PARAMETER_NAME)
            if (nameJson == null) {
                firstName = null
                lastName = null
                middleName = null
            } else {
                firstName = nameJson.optString("firstName")
                middleName = nameJson.optString("middleName")
                lastName = nameJson.optString("lastName")
            }
        }
        return AuthResult(
            idToken = idToken,
            code = authCode,
            email = email,
            firstName = firstName,
            lastName = lastName,
            middleName = middleName
        )
    }

    /**
     * The Parcel constructor reads fields in exactly the order writeToParcel writes them, and the
     * first two must be non-null.
     */
    data class AuthResult(
        val idToken: String,
        val code: String,
        val email: String? = null,
        val firstName: String? = null,
        val middleName: String? = null,
        val lastName: String? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(idToken)
            parcel.writeString(code)
            parcel.writeString(email)
            parcel.writeString(firstName)
            parcel.writeString(middleName)
            parcel.writeString(lastName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AuthResult> {
            override fun createFromParcel(parcel: Parcel): AuthResult {
                return AuthResult(parcel)
            }

            override fun newArray(size: Int): Array<AuthResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This is parcelled as three non-null strings in declaration order. authenticationUri is not
     * parcelled and is rebuilt lazily on each instance.
     */
    data class AppleAuthenticationRequest(
        val clientId: String,
        val redirectUri: String,
        val state: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(clientId)
            parcel.writeString(redirectUri)
            parcel.writeString(state)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Asks for both a code and an id_token, with the scope "email name" and form_post response
         * mode. The device locale is read at first access.
         */
        val authenticationUri: Uri by lazy {
            APPLE_AUTHORIZATION_URL.buildUpon()
                .appendQueryParameter(PARAMETER_RESPONSE_TYPE, "code id_token")
                .appendQueryParameter(PARAMETER_CLIENT_ID, this.clientId)
                .appendQueryParameter(PARAMETER_REDIRECT_URL, this.redirectUri)
                .appendQueryParameter(PARAMETER_STATE, this.state)
                .appendQueryParameter(PARAMETER_SCOPE, "$PARAMETER_EMAIL $PARAMETER_NAME")
                .appendQueryParameter(PARAMETER_RESPONSE_MODE, "form_post")
                .appendQueryParameter(PARAMETER_LOCALE, Locale.getDefault().toLanguageTag())
                .build()
        }

        companion object CREATOR : Parcelable.Creator<AppleAuthenticationRequest> {
            override fun createFromParcel(parcel: Parcel): AppleAuthenticationRequest {
                return AppleAuthenticationRequest(parcel)
            }

            override fun newArray(size: Int): Array<AppleAuthenticationRequest?> {
                return arrayOfNulls(size)
            }
        }

    }

    companion object {
        /**
         * Apple sign-in failed. See [EXTRA_MESSAGE] for the error message.
         */
        const val RESULT_ERROR = 1

        /**
         * Extra of type [AuthResult] that contains successful authentication data.
         */
        const val EXTRA_RESULT = "AppleSignInActivity.Result"

        /**
         * Extra of type [String] that contains error message.
         */
        const val EXTRA_MESSAGE = "AppleSignInActivity.Message"

        /**
         * These addresses and parameter names are shared by the request builder and the callback
         * parser, so a rename has to hold on both sides.
         */
        private const val APPLE_ID_HOST = "appleid.apple.com"
        private val APPLE_SIGN_IN_REDIRECT_URL = "https://my.service.example/applelogin".toUri()
        private val APPLE_SIGN_IN_INTERCEPT_URL = "https://my.service.example/applesignin".toUri()
        private val APPLE_AUTHORIZATION_URL = "https://$APPLE_ID_HOST/auth/authorize".toUri()
        private const val APPLE_SIGN_IN_CLIENT_ID = "APPLE_SERVICE_ID_PLACEHOLDER"

        /**
         * This is the bundle key under which the request is saved in onSaveInstanceState and read
         * back in onCreate.
         */
        private const val KEY_REQUEST = "state_request"
        private const val PARAMETER_ID_TOKEN = "id_token"
        private const val PARAMETER_NAME = "name"
        private const val PARAMETER_EMAIL = "email"
        private const val PARAMETER_RESPONSE_TYPE = "response_type"
        private const val PARAMETER_RESPONSE_MODE = "response_mode"
        private const val PARAMETER_CLIENT_ID = "client_id"
        private const val PARAMETER_ERROR = "error"
        private const val ERROR_AUTH_CANCELLED = "user_cancelled_authorize"
        private const val PARAMETER_STATE = "state"
        private const val PARAMETER_REDIRECT_URL = "redirect_uri"
        private const val PARAMETER_SCOPE = "scope"
        private const val PARAMETER_LOCALE = "locale"
    }
}
