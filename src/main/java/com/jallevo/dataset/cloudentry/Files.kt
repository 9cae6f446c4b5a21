package com.jallevo.dataset.cloudentry

import javax.inject.Qualifier

/**
 * Qualifies the objects that belong to the data sets of the user's files.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Files
