/*
 * Lets callers resume, pause or cancel image loading and read a tag.
 */
package com.jallevo.base.adapter;

public interface ImageAdapter {

    void resumeImageLoading();

    void pauseImageLoading();

    void cancelImageLoading();

    Object getTag();
}
