package com.jallevo.media.ui;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope of the photos preview screen's subcomponent: the bindings of PhotosPreviewFragmentModule marked
 * with it live as long as one PhotosPreviewFragment injection.
 */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PhotosPreviewScope {
}
