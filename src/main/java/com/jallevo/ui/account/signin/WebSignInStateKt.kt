/*
 * Converts WebSignInState values to Android Bundles and back. toBundle writes a "classtype" key
 * holding the subclass's simple name, plus that variant's own fields. WebSignInState(bundle)
 * compares that name against each subclass and reads the same keys back. A SignInRequest is nested
 * as a separate sub-bundle under "request". Writer and reader must agree on every key and on
 * subclass names, so renaming either breaks restoring bundles saved earlier.
 */
package com.jallevo.ui.account.signin

import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.jallevo.account.AccountEntry
import com.jallevo.account.SignInRequest
import com.jallevo.ui.account.signin.WebLoginContract.SignInOperation
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * requestId and state must be present or checkNotNull throws IllegalStateException. A missing
 * expiration reads as 0 and a missing target as null.
 */
private fun SignInRequest(bundle: Bundle): SignInRequest = SignInRequest(
    requestId = checkNotNull(bundle.getString("requestId")),
    state = checkNotNull(bundle.getString("state")),
    expiration = bundle.getLong("expiration"),
    target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        bundle.getSerializable(
            "target",
            AccountEntry::class.java
        )
    } else @Suppress("DEPRECATION") {
        bundle.getSerializable("target") as AccountEntry?
    }
)

/**
 * The variant is picked by matching the stored "classtype" against each subclass's simpleName. A
 * missing key fails requireNotNull with IllegalArgumentException, and an unknown name fails with
 * IllegalStateException from error().
 */
internal fun WebSignInState(
    bundle: Bundle
): WebSignInState {
    val type = requireNotNull(bundle.getString("classtype"))
    return when {
        type == WebSignInState.None::class.simpleName -> {
            WebSignInState.None
        }

        type == WebSignInState.CreatingRequest::class.simpleName -> {
            WebSignInState.CreatingRequest(
                target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(
                        "target",
                        AccountEntry::class.java
                    )
                } else @Suppress("DEPRECATION") {
                    bundle.getSerializable("target") as AccountEntry?
                },
                type = SignInOperation.entries[bundle.getInt("type", SignInOperation.entries.indexOf(SignInOperation.Login))],
                redirectUrl = checkNotNull(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("packageName", Uri::class.java)
                } else @Suppress("DEPRECATION") {
                    bundle.getParcelable("packageName")
                }),
                useDarkTheme = bundle.getBoolean("useDarkTheme")
            )
        }

        type == WebSignInState.SignInError::class.simpleName -> {
            WebSignInState.SignInError(
                target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(
                        "target",
                        AccountEntry::class.java
                    )
                } else @Suppress("DEPRECATION") {
                    bundle.getSerializable("target") as AccountEntry?
                },
                error = checkNotNull(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("error", Throwable::class.java)
                } else @Suppress("DEPRECATION") {
                    bundle.getSerializable("error") as Throwable?
                })
            )
        }

        type == WebSignInState.RequestCreated::class.simpleName -> {
            WebSignInState.RequestCreated(
                request = SignInRequest(checkNotNull(bundle.getBundle("request"))),
                authenticationUrl = checkNotNull(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("webLoginUrl", Uri::class.java)
                } else @Suppress("DEPRECATION") {
                    bundle.getParcelable("webLoginUrl")
                }),
                installReferrer = bundle.getString("installReferrer")?.let { encoded ->
                    Json.decodeFromString(serializer(), encoded)
                }
            )
        }

        type == WebSignInState.FinishingSignIn::class.simpleName -> {
            WebSignInState.FinishingSignIn(
                request = SignInRequest(checkNotNull(bundle.getBundle("request"))),
                installReferrer = bundle.getString("installReferrer")?.let { encoded ->
                    Json.decodeFromString(serializer(), encoded)
                }
            )
        }

        type == WebSignInState.SignInCompleted::class.simpleName -> {
            WebSignInState.SignInCompleted(
                request = SignInRequest(checkNotNull(bundle.getBundle("request"))),
                user = checkNotNull(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(
                        "user",
                        AccountEntry::class.java
                    )
                } else @Suppress("DEPRECATION") {
                    bundle.getSerializable("user") as AccountEntry?
                })
            )
        }

        else -> error("Unknown type $type")
    }
}

/**
 * Writes exactly the keys that SignInRequest(bundle) reads. A null target is stored as a null
 * value.
 */
private fun SignInRequest.toBundle(): Bundle {
    return Bundle().apply {
        putString("requestId", requestId)
        putString("state", state)
        putLong("expiration", expiration)
        putSerializable("target", target)
    }
}

/**
 * Always writes "classtype" first, then only the keys its variant needs; None adds nothing.
 * Dispatch uses the runtime type.
 */
internal fun <T : WebSignInState> T.toBundle(): Bundle {
    return Bundle().apply {
        putString("classtype", this@toBundle::class.simpleName)
        when (this@toBundle) {
            WebSignInState.None -> {

            }

            is WebSignInState.CreatingRequest -> {
                putSerializable("target", target)
                // Stores the position, not the name, matching the index lookup when reading.
                putInt("type", SignInOperation.entries.indexOf(type))
                putParcelable("packageName", redirectUrl)
                putBoolean("useDarkTheme", useDarkTheme)
            }

            is WebSignInState.SignInError -> {
                putSerializable("target", target)
                // Restoring the error depends on Java serialization of the concrete Throwable
                // subclass.
                putSerializable("error", error)
            }

            is WebSignInState.RequestCreated -> {
                putBundle("request", request.toBundle())
                putParcelable("webLoginUrl", authenticationUrl)
                // A null referrer writes no key, which the reader turns back into null.
                installReferrer
                    ?.let { referrer ->
                        Json.encodeToString(serializer(), referrer)
                    }
                    ?.let { encodedInstallReferrer ->
                        putString("installReferrer", encodedInstallReferrer)
                    }
            }

            is WebSignInState.FinishingSignIn -> {
                putBundle("request", request.toBundle())
                installReferrer
                    ?.let {
                        Json.encodeToString(serializer(), it)
                    }
                    ?.let { encodedInstallReferrer ->
                        putString("installReferrer", encodedInstallReferrer)
                    }
            }

            is WebSignInState.SignInCompleted -> {
                putBundle("request", request.toBundle())
                putSerializable("user", user)
            }
        }
    }

}
