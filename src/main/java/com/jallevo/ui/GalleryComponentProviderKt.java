/*
 * Declares an empty final class with no fields or methods.
 */
package com.jallevo.ui;

public final class GalleryComponentProviderKt {}
