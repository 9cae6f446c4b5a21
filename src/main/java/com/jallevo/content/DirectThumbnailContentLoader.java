/*
 * Fetches thumbnails for unencrypted files straight from a thumbnail API, building the request
 * from the key's file id, width, height, format and crop flag. Nothing is cached, so the cache
 * policy is ignored. A failed response becomes FileNotFoundException when its result code equals
 * ERROR_FILE_NOT_FOUND and an IOException wrapping an ApiException otherwise; a successful one is
 * wrapped so closing the ContentData also closes the response.
 */
package com.jallevo.content;

import com.jallevo.content.cache.CachePolicy;
import com.jallevo.networking.api.ApiException;
import com.jallevo.networking.api.DataApiResponse;
import com.jallevo.networking.client.ResponseData;

import java.io.FileNotFoundException;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Provider;

public class DirectThumbnailContentLoader implements ContentLoader {

    private static final int ERROR_FILE_NOT_FOUND = 2009;

    /**
     * A Provider, so a ThumbnailApi is obtained on each load.
     */
    private Provider<ThumbnailApi> thumbnailApiProvider;

    @Inject
    DirectThumbnailContentLoader(Provider<ThumbnailApi> thumbnailApiProvider) {
        this.thumbnailApiProvider = thumbnailApiProvider;
    }

    @Override
    public boolean canLoad(ContentKey key) {
        return (key.type() == ContentKey.Type.THUMBNAIL) && !key.encrypted();
    }

    @Override
    public ContentData load(ContentKey contentKey) throws IOException {
        // The key must be a ThumbnailContentKey, otherwise this cast throws ClassCastException.
        ThumbnailContentKey thumbnailKey = (ThumbnailContentKey) contentKey;
        ThumbnailApi thumbnailApi = thumbnailApiProvider.get();
        ThumbnailRequest thumbRequest = new ThumbnailRequest(thumbnailKey.fileId(),
                new Resolution(thumbnailKey.width(), thumbnailKey.height()),
                thumbnailKey.format(),
                thumbnailKey.crop());
        DataApiResponse thumbResponse = thumbnailApi.getThumb(thumbRequest);
        if (!thumbResponse.isSuccessful()) {
            long errorCode = thumbResponse.resultCode();
            IOException fault;
            if (errorCode == ERROR_FILE_NOT_FOUND) {
                fault = new FileNotFoundException();
            } else {
                fault = new IOException("Failed to get thumbnail link for request " + contentKey + ".",
                        new ApiException(errorCode, thumbResponse.message()));
            }
            throw fault;
        }
        return new ResponseDataContentData(thumbResponse.responseData());
    }

    @Override
    public ContentData load(ContentKey contentKey, CachePolicy policy) throws IOException {
        // Ignore cache policy, since this loader does not cache.
        return load(contentKey);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    private static class ResponseDataContentData extends ContentData {

        private ResponseData data;

        ResponseDataContentData(ResponseData data) {
            // Stream and length come from the response body.
            super(data.byteStream(), data.contentLength());
            this.data = data;
        }

        @Override
        public void close() {
            // Releases the response before the base class closes its stream.
            data.close();
            super.close();
        }
    }

}
