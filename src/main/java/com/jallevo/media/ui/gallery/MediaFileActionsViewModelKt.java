/*
 * Declares an empty final class with no fields or methods.
 */
package com.jallevo.media.ui.gallery;

public final class MediaFileActionsViewModelKt {
}
