/*
 * An empty final class with no fields or methods to call.
 */
package com.jallevo.media.ui.explore;

public final class DateGroupResolverKt {
}
