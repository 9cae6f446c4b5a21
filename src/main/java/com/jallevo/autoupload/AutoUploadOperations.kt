package com.jallevo.autoupload

import javax.inject.Qualifier

/**
 * Qualifies the coroutine scope that automatic upload operations run in.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AutoUploadOperations
