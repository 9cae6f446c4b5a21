// Stand-in for ML Kit's com.google.mlkit.common.MlKitException (com.google.mlkit:common), which the
// registry does not serve: the exception with the error code that MLKitErrorSpecProvider reads.
package com.google.mlkit.common

open class MlKitException(message: String, val errorCode: Int, cause: Throwable? = null) : Exception(message, cause) {
    companion object {
        const val UNAVAILABLE = 14
        const val UNSUPPORTED = 207
    }
}
