package com.jallevo.dataset.cloudentry

import javax.inject.Qualifier

/**
 * Qualifies the objects that belong to the data sets of the user's file collections.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FileCollections
