package com.jallevo.task

import javax.inject.Qualifier

/**
 * Qualifies the task updaters that drive the execution of the tasks.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Execution
