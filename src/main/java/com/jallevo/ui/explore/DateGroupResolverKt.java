/*
 * Declares no members, so it offers callers nothing to use.
 */
package com.jallevo.ui.explore;

public final class DateGroupResolverKt {
}
