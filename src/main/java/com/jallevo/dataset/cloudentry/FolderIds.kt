package com.jallevo.dataset.cloudentry

import javax.inject.Qualifier

/**
 * Qualifies the loaders of folder ids (as Long) of the user's file data sets.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FolderIds
