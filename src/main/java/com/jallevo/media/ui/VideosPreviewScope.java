package com.jallevo.media.ui;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope of the videos preview screen's subcomponent: the bindings of VideosPreviewFragmentModule marked
 * with it live as long as one VideoPreviewFragment injection.
 */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface VideosPreviewScope {
}
