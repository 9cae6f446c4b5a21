/*
 * Annotation that stays readable at runtime through reflection.
 */
package com.jallevo.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface MarketingPromotion {
}
