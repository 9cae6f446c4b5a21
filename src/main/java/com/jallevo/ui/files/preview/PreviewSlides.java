package com.jallevo.ui.files.preview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for the preview view holder factories of the preview slides.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface PreviewSlides {
}
