/*
 * Exposes a fixed, read-only collection of well-known media folders as the singleton INSTANCE,
 * with a named getter for each folder. Queries and iteration forward to an immutable set built
 * from the CommonMediaFoldersKt constants. Every mutating Collection method throws
 * UnsupportedOperationException instead of changing anything.
 */
package com.jallevo.autoupload.media;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.function.Predicate;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.collections.SetsKt;

public final class CommonMediaFolders implements Collection<MediaFolder>, KMappedMarker {
    public final MediaFolder getCamera() {
        return Camera;
    }

    public final MediaFolder getPictures() {
        return Pictures;
    }

    public final MediaFolder getScreenshots() {
        return Screenshots;
    }

    public final MediaFolder getMovies() {
        return Movies;
    }

    public final MediaFolder getDCIM() {
        return DCIM;
    }

    public final MediaFolder getDownload() {
        return Download;
    }

    /**
     * Reads CommonMediaFoldersKt directly rather than the static fields below. The static block
     * constructs INSTANCE before it assigns Camera and the rest, so those fields are still null
     * while this initializer runs. Because this is a set, equal folders would collapse into one
     * entry, so size() is at most six.
     */
    private final Set<MediaFolder> delegate = SetsKt.setOf(new MediaFolder[] { CommonMediaFoldersKt.CAMERA, CommonMediaFoldersKt.PICTURES, CommonMediaFoldersKt.SCREENSHOTS, CommonMediaFoldersKt.MOVIES, CommonMediaFoldersKt.DCIM, CommonMediaFoldersKt.DOWNLOAD });

    private CommonMediaFolders() {
    }

    public int getSize() {
        return delegate.size();
    }

    @Override
    public final int size() {
        return getSize();
    }

    /**
     * Throws on a null element, unlike contains(Object) below.
     */
    public boolean contains(MediaFolder element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return delegate.contains(element);
    }

    @Override
    public final boolean contains(Object o) {
        // Anything that is not a MediaFolder, null included, returns false here, so the typed
        // overload's null check is never reached from this path.
        if (!(o instanceof MediaFolder)) {
            return false;
        }
        return contains((MediaFolder) o);
    }

    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public Iterator<MediaFolder> iterator() {
        return delegate.iterator();
    }

    @Override
    public Object[] toArray() {
        // Both toArray forms build the array from this collection itself, so element order matches
        // iterator().
        return CollectionToArray.toArray(this);
    }

    @Override
    public <T> T[] toArray(final T[] array) {
        return (T[]) CollectionToArray.toArray(this, array);
    }

    @Override
    public boolean add(final MediaFolder mediaFolder) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(final Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsAll(final Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // Only the argument collection is null-checked; its elements are judged by the delegate
        // set.
        return delegate.containsAll(collection);
    }

    @Override
    public boolean addAll(final Collection<? extends MediaFolder> elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(final Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(final Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeIf(Predicate<? super MediaFolder> filter) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }



    public static final CommonMediaFolders INSTANCE;

    private static final MediaFolder Camera;

    private static final MediaFolder Pictures;

    private static final MediaFolder Screenshots;

    private static final MediaFolder Movies;

    private static final MediaFolder DCIM;

    private static final MediaFolder Download;

    static {
        // INSTANCE is created before the folder fields are set; the delegate initializer explains
        // why that order is harmless.
        INSTANCE = new CommonMediaFolders();
        Camera = CommonMediaFoldersKt.CAMERA;
        Pictures = CommonMediaFoldersKt.PICTURES;
        Screenshots = CommonMediaFoldersKt.SCREENSHOTS;
        Movies = CommonMediaFoldersKt.MOVIES;
        DCIM = CommonMediaFoldersKt.DCIM;
        Download = CommonMediaFoldersKt.DOWNLOAD;
    }
}
