/*
 * Represents a failed invitation request that carries the Throwable. It passes null up to
 * InvitationRequestState and adds the error to equality, hashing and the Error(...) text.
 */
package com.jallevo.ui.shares

class ErrorState(
        val error: Throwable
) : InvitationRequestState(null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!super.equals(other)) return false

        other as ErrorState

        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + error.hashCode()
        return result
    }

    override fun toString(): String {
        return "Error($error)"
    }
}
