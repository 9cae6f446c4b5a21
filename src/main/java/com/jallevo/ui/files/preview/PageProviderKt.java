/*
 * Holds a string constant naming the preview edit button as an event origin.
 */
package com.jallevo.ui.files.preview;

public final class PageProviderKt {
    public static final String PreviewEditButtonEventOrigin = "Preview - Edit Button";
}
