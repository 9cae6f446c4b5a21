/*
 * Models the states of a Google Picker session as one serializable sealed hierarchy. Two marker
 * interfaces group the states: Error carries a Throwable and WithSession carries a session.
 * MonitoringError and CompletionError implement both, so they keep their session alongside the
 * failure. Each Throwable is written through ThrowableKSerializer.
 */
package com.jallevo.backups

import kotlinx.serialization.Serializable

@Serializable
sealed interface GooglePickerSessionState {

    @Serializable
    object None : GooglePickerSessionState

    @Serializable
    object Initializing : GooglePickerSessionState

    /**
     * Implemented by InitializationError, MonitoringError and CompletionError; only
     * InitializationError has no session.
     */
    sealed interface Error : GooglePickerSessionState {
        val error: Throwable
    }

    /**
     * Every state except None, Initializing and InitializationError implements this, which is how
     * getSession finds a session.
     */
    sealed interface WithSession : GooglePickerSessionState {
        val session: GooglePickerSession
    }

    @Serializable
    data class Initialized(
        override val session: GooglePickerSession,
    ) : WithSession

    @Serializable
    data class InitializationError(
        @Serializable(with = ThrowableKSerializer::class)
        override val error: Throwable,
    ) : Error

    @Serializable
    data class Monitoring(
        override val session: GooglePickerSession,
    ) : WithSession

    @Serializable
    data class MonitoringError(
        @Serializable(with = ThrowableKSerializer::class)
        override val error: Throwable,
        override val session: GooglePickerSession,
    ) : Error, WithSession

    @Serializable
    data class Submitted(
        override val session: GooglePickerSession,
    ) : WithSession

    @Serializable
    data class Completing(
        override val session: GooglePickerSession,
    ) : WithSession

    @Serializable
    data class Complete(
        override val session: GooglePickerSession,
    ) : WithSession

    @Serializable
    data class CompletionError(
        @Serializable(with = ThrowableKSerializer::class)
        override val error: Throwable,
        override val session: GooglePickerSession,
    ) : Error, WithSession
}

/**
 * The session of a state that has one, null for any other state (and for a null state).
 */
fun GooglePickerSessionState?.getSession(): GooglePickerSession? =
    (this as? GooglePickerSessionState.WithSession)?.session
