/*
 * Suspend function that does nothing and returns null; private to this file.
 */
package com.jallevo.biometric

private suspend fun noOpSuspendAction0(): Nothing? = null
