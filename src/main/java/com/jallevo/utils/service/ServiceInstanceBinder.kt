package com.jallevo.utils.service

import android.app.Service
import android.os.Binder

/**
 * Simple binder for delivering the service instance to its bound clients.
 */
internal data class ServiceInstanceBinder<T : Service>(val service: T): Binder()
