/*
 * Forwards an untyped event to the listener's typed onEventMainThread. Any event that is not a
 * GalleryPhotosLoadedEvent throws ClassCastException.
 */
package com.jallevo.filepicker;

public final class GalleryPhotosLoadedEvent$GalleryPhotosListener$_CC {
    public static void $default$onEventMainThread(GalleryPhotosLoadedEvent.GalleryPhotosListener listener, Object event) {
        listener.onEventMainThread((GalleryPhotosLoadedEvent) event);
    }
}
