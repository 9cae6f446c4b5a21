/*
 * Singleton registry that forwards all PropertyRegistry calls to one DefaultPropertyRegistry
 * instance.
 */
package com.jallevo.features

object RuntimeProperties : PropertyRegistry by DefaultPropertyRegistry()
