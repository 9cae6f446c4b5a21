/*
 * Shows the web sign-in screen: a loading indicator while sign-in is in progress, or an error
 * message once the state is SignInError. Around the screen it installs its own chain of error spec
 * providers as the local error spec provider, so the error text and the retry action come from
 * that chain rather than from any provider set higher up. The three previews render the error
 * state with an expired sign-in request, a plain runtime error and a socket timeout.
 */
@file:JvmName("SignInScreenKt")

package com.jallevo.ui.account.signin

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.jallevo.account.SignInRequestExpiredException
import com.jallevo.compose.ErrorStateSpec
import com.jallevo.compose.ErrorStateSpec.Companion.withActionOrIgnore
import com.jallevo.compose.ErrorStateSpecsKt
import com.jallevo.screen.ErrorMessageScreen
import com.jallevo.screen.LoadingScreen
import com.jallevo.theme.PCloudMaterial3Theme
import com.jallevo.ui.account.R
import com.jallevo.util.GeneralErrorSpecProvider
import com.jallevo.util.NoNetworkErrorSpecProvider
import java.net.SocketTimeoutException

/*
 * Kotlin form of SignInScreenKt.java and ComposableSingletons$SignInScreenKt.java (the Java copies
 * call Compose functions by their mangled names, which Java can't spell).
 */

@Composable
internal fun WebLoginScreen(
    state: WebSignInState,
    onSignInRetryClick: () -> Unit,
) {
    val context = LocalContext.current
    // Built only once per composition, because remember has no keys: the context and the
    // onSignInRetryClick captured on first composition stay in use even if later recompositions
    // pass a different callback.
    val errorSpecProvider = remember {
        // Adds a retry action to the network and general error states
        val withRetryAction: (ErrorStateSpec) -> ErrorStateSpec = { errorSpec ->
            errorSpec.withActionOrIgnore(context.getString(R.string.action_retry), onSignInRetryClick)
        }
        // The sign-in-request provider comes first and returns null for any other throwable.
        ErrorStateSpecsKt.compose(
            InvalidSignInRequestErrorSpecProvider(context, onSignInRetryClick),
            ErrorStateSpecsKt.map(NoNetworkErrorSpecProvider(context), withRetryAction),
            ErrorStateSpecsKt.map(GeneralErrorSpecProvider(context), withRetryAction),
        )
    }
    // Applies only to content inside this block, so the chain reaches ErrorMessageScreen but not
    // the callers of WebLoginScreen.
    CompositionLocalProvider(ErrorStateSpecsKt.getLocalErrorSpecProvider() provides errorSpecProvider) {
        Surface(modifier = Modifier.fillMaxSize().testTag("WebLoginScreen")) {
            // Any state other than SignInError, whatever it is, falls through to the loading
            // screen.
            if (state is WebSignInState.SignInError) {
                ErrorMessageScreen(
                    modifier = Modifier.systemBarsPadding(),
                    error = state.error,
                )
            } else {
                LoadingScreen(modifier = Modifier.systemBarsPadding().fillMaxSize())
            }
        }
    }
}

/**
 * Error state with an expired sign-in request (an argument of "1"), drawn in the app theme.
 */
@Preview
@Composable
private fun SignInExpiredScreenPreview() {
    PCloudMaterial3Theme {
        WebLoginScreen(
            state = WebSignInState.SignInError(error = SignInRequestExpiredException("1")),
            onSignInRetryClick = {},
        )
    }
}

/**
 * Error state with a plain RuntimeException.
 */
@Preview
@Composable
private fun GeneralLoginErrorScreenPreview() {
    PCloudMaterial3Theme {
        WebLoginScreen(
            state = WebSignInState.SignInError(error = RuntimeException("Oops")),
            onSignInRetryClick = {},
        )
    }
}

/**
 * Error state with a SocketTimeoutException, the network failure case.
 */
@Preview
@Composable
private fun NoConnectionLoginErrorScreenPreview() {
    PCloudMaterial3Theme {
        WebLoginScreen(
            state = WebSignInState.SignInError(error = SocketTimeoutException("Oops")),
            onSignInRetryClick = {},
        )
    }
}
