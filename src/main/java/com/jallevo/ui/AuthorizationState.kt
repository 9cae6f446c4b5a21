/*
 * Models the stages of an authorization request as a sealed set of Parcelable states, so a state
 * can be written into a Parcel and rebuilt later. Each data-carrying variant writes its fields in
 * a fixed order in writeToParcel and reads them back in that same order through a Parcel
 * constructor, which its CREATOR companion calls. The two stateless objects inherit the empty
 * writeToParcel, and their creators hand back the singleton without reading anything. Variants
 * holding a PendingIntent or a Throwable pick the typed read overloads on Android 13 (TIRAMISU)
 * and later, and the deprecated untyped ones below that.
 */
package com.jallevo.ui

import android.app.PendingIntent
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.jallevo.backups.PKCSParameters

sealed interface AuthorizationState : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The empty default body only suits the field-less objects. Any variant with fields must
     * override it, or its creator would read values that were never written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    companion object

    data object NotStarted : AuthorizationState {
        @Keep
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotStarted> {
            override fun createFromParcel(parcel: Parcel): NotStarted {
                // This returns the existing singleton instead of a new instance, so identity
                // checks and when-branches still match after restoring.
                return NotStarted
            }

            override fun newArray(size: Int): Array<NotStarted?> {
                return arrayOfNulls(size)
            }
        }
    }
    data object Requesting : AuthorizationState {
        @Keep
        @JvmField
        val CREATOR = object : Parcelable.Creator<Requesting> {
            override fun createFromParcel(parcel: Parcel): Requesting {
                return Requesting
            }

            override fun newArray(size: Int): Array<Requesting?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Indicates that authorization needs a resolution.
     * [resolutionIntent] provides an intent the user can launch to resolve the error.
     */
    data class ResolutionRequired(
        val scopes: Collection<String>,
        val resolutionIntent: PendingIntent
    ) : AuthorizationState {

        /**
         * The suppression covers the untyped readParcelable used below API 33. If the parcel holds
         * null here, the trailing !! throws a NullPointerException instead of building a state
         * without an intent.
         */
        @Suppress("DEPRECATION")
        constructor(parcel: Parcel) : this(
            scopes = buildList { parcel.readStringList(this) },
            resolutionIntent = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcel.readParcelable(
                    PendingIntent::class.java.classLoader, PendingIntent::class.java
                )
            } else {
                parcel.readParcelable<PendingIntent>(PendingIntent::class.java.classLoader)
            })!!
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // toList copies the Collection into the List that writeStringList needs. The write
            // order, scopes then intent, must match the constructor's read order.
            parcel.writeStringList(scopes.toList())
            parcel.writeParcelable(resolutionIntent, flags)
        }

        companion object CREATOR : Parcelable.Creator<ResolutionRequired> {
            override fun createFromParcel(parcel: Parcel): ResolutionRequired {
                return ResolutionRequired(parcel)
            }

            override fun newArray(size: Int): Array<ResolutionRequired?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Indicates that a resolution for the given [scopes] is awaited.
     */
    data class AwaitingResolution(
        val scopes: Collection<String>
    ) : AuthorizationState {

        constructor(parcel: Parcel) : this(
            scopes = buildList { parcel.readStringList(this) }
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(scopes.toList())
        }

        companion object CREATOR : Parcelable.Creator<AwaitingResolution> {
            override fun createFromParcel(parcel: Parcel): AwaitingResolution {
                return AwaitingResolution(parcel)
            }

            override fun newArray(size: Int): Array<AwaitingResolution?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Indicates that the [scopes] were granted.
     */
    data class Granted(
        val scopes: Collection<String>,
        val authCode: String,
        val pkcsParameters: PKCSParameters? = null
    ) : AuthorizationState {

        constructor(parcel: Parcel) : this(
            scopes = buildList { parcel.readStringList(this) },
            authCode = parcel.readString()!!,
            pkcsParameters = kotlin.run {
                // All three strings are always written, as null when there are no parameters, so
                // reads stay aligned. Only codeChallenge decides presence: null, null, null gives
                // null parameters. A non-null challenge with a null verifier or type makes the !!
                // throw.
                val codeVerifier = parcel.readString()
                val codeChallengeType = parcel.readString()
                val codeChallenge = parcel.readString()
                if (codeChallenge != null) {
                    PKCSParameters(codeVerifier!!, codeChallengeType!!, codeChallenge)
                } else {
                    null
                }
            },
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(scopes.toList())
            // authCode is non-nullable and read back with !!, so it must stay written right after
            // scopes and before the PKCS strings.
            parcel.writeString(authCode)
            parcel.writeString(pkcsParameters?.codeVerifier)
            parcel.writeString(pkcsParameters?.codeChallengeType)
            parcel.writeString(pkcsParameters?.codeChallenge)
        }

        companion object CREATOR : Parcelable.Creator<Granted> {
            override fun createFromParcel(parcel: Parcel): Granted {
                return Granted(parcel)
            }

            override fun newArray(size: Int): Array<Granted?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Indicates that the requested scopes were not granted.
     */
    data class RequiredScopesNotGranted(
        val requested: Collection<String>,
        val granted: Collection<String>
    ) : AuthorizationState {

        /**
         * requested is read before granted, which mirrors writeToParcel. Changing the order on
         * only one side would silently swap the two lists, because both have the same type.
         */
        constructor(parcel: Parcel) : this(
            requested = buildList { parcel.readStringList(this) },
            granted = buildList { parcel.readStringList(this) },
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(requested.toList())
            parcel.writeStringList(granted.toList())
        }

        companion object CREATOR : Parcelable.Creator<RequiredScopesNotGranted> {
            override fun createFromParcel(parcel: Parcel): RequiredScopesNotGranted {
                return RequiredScopesNotGranted(parcel)
            }

            override fun newArray(size: Int): Array<RequiredScopesNotGranted?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Indicates that the request failed with an error.
     * */
    data class Failed(val error: Throwable) : AuthorizationState {

        /**
         * On API 33 and later, the typed readSerializable limits the result to Throwable. Below
         * that, the untyped result is cast, and a missing value fails at the !!.
         */
        @Suppress("DEPRECATION")
        constructor(parcel: Parcel) : this(
            error = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcel.readSerializable(
                    Throwable::class.java.classLoader, Throwable::class.java
                )
            } else {
                parcel.readSerializable() as Throwable?
            })!!
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Java serialization writes the whole Throwable graph, including its cause and its
            // fields. A subclass that holds a non-serializable field therefore fails when the
            // state is parceled.
            parcel.writeSerializable(error)
        }

        companion object CREATOR : Parcelable.Creator<Failed> {
            override fun createFromParcel(parcel: Parcel): Failed {
                return Failed(parcel)
            }

            override fun newArray(size: Int): Array<Failed?> {
                return arrayOfNulls(size)
            }
        }
    }
}
