/*
 * Serializable sealed root for filter types; every subtype inherits Serializable.
 */
package com.jallevo.shares.model

import java.io.Serializable

sealed class Filter: Serializable
