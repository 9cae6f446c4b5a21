package com.jallevo.media

import javax.inject.Scope

/**
 * Scope of the objects that live as long as one media session service instance.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class MediaServiceScope
