package com.jallevo.task

import javax.inject.Qualifier

/**
 * Qualifies the objects that belong to the background tasks of a user session.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BackgroundTasks
