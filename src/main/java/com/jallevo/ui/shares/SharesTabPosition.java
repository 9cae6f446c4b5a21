/*
 * Source-only marker annotation; the compiler drops it, so nothing sees it at runtime.
 */
package com.jallevo.ui.shares;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SharesTabPosition{}
