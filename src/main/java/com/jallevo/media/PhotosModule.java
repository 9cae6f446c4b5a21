/*
 * An empty abstract class with no members, state or methods.
 */
package com.jallevo.media;

public abstract class PhotosModule {
}
