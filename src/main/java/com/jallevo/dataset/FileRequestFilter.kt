/*
 * Sealed, serializable base, so its subclasses stay in this package and module.
 */
package com.jallevo.dataset

import java.io.Serializable

sealed class FileRequestFilter : Serializable
