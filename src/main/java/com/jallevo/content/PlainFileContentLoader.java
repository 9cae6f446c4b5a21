/*
 * Loads unencrypted original files over HTTP. It first asks the file-link API for a path, a host
 * list and an optional download tag. It then tries each host in turn with a GET request that
 * bypasses HTTP caching, adding a cookie for the tag and a Range header when an offset is set. The
 * first successful response body becomes the ContentData stream with its length, and the body is
 * closed if that step fails.
 */
package com.jallevo.content;

import com.jallevo.content.cache.CachePolicy;
import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.IOUtils;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class PlainFileContentLoader implements ContentLoader {

    /**
     * no-store and no-cache keep file bytes out of the HTTP cache and force a fresh fetch each
     * time.
     */
    private static final CacheControl CACHE_CONTROL_NO_STORE = new CacheControl.Builder()
            .noStore().noCache().build();

    private Provider<OkHttpClient> httpClient;
    private Provider<FileLinkApi> fileLinkApi;

    @Inject
    PlainFileContentLoader(Provider<OkHttpClient> httpClient, Provider<FileLinkApi> fileLinkApi) {
        this.httpClient = httpClient;
        this.fileLinkApi = fileLinkApi;
    }

    @Override
    public boolean canLoad(ContentKey key) {
        return key.type() == ContentKey.Type.ORIGINAL
                && !key.encrypted();
    }

    @Override
    public ContentData load(ContentKey key) throws IOException {
        OriginalContentKey originalContentKey = (OriginalContentKey) key;
        // Rejects encrypted keys; the cast above already throws for keys that are not an
        // OriginalContentKey.
        if (originalContentKey.encrypted()) {
            throw new IllegalArgumentException("Cannot handle request.");
        }

        final ResponseBody responseBody = getFileData(key.fileId(), key.fileHash(), originalContentKey.offset());
        try {
            // If this throws, the body is closed before rethrowing so the connection is released.
            return new ContentData(responseBody.byteStream(), responseBody.contentLength());
        } catch (Throwable t) {
            IOUtils.closeQuietly(responseBody);
            throw t;
        }
    }

    @Override
    public ContentData load(ContentKey key, CachePolicy cachePolicy) throws IOException {
        return load(key);
    }

    private ResponseBody getFileData(long fileId, long hash, long offset) throws IOException {
        FileLinkResponse fileLink = getFileLink(fileId, hash);

        Request.Builder baseRequest = new Request.Builder()
                .get()
                .cacheControl(CACHE_CONTROL_NO_STORE);

        // Download tag cookie.
        if (fileLink.getTag() != null) {
            baseRequest.header("Cookie", "dwltag=" + fileLink.getTag());
        }

        // Offset.
        if (offset != 0) {
            // Requests bytes from the offset to the end, e.g. offset 1024 gives "bytes=1024-".
            baseRequest.header("Range", "bytes=" + offset + "-");
        }

        for (String cdnUrl : fileLink.getHosts()) {
            // The same builder is reused for every host and only the URL changes, so the headers
            // set above apply to each attempt.
            Request request = baseRequest.url("https://" + cdnUrl + fileLink.getPath()).build();
            Response response = httpClient.get().newCall(request).execute();
            if (!response.isSuccessful()) {
                response.close();

                // 416 means the requested range cannot be satisfied, which another host would not
                // change, so the loop stops instead of moving on.
                if (response.code() == 416) {
                    throw new IOException("Invalid offset.");
                }
                continue;
            }

            // A 200 to a ranged request would deliver the file from byte 0, placing the caller's
            // data at the wrong position, so only 206 is accepted.
            if (offset != 0 && response.code() != 206) {
                response.close();
                throw new IOException("Servers did not return a partial file.");
            }

            // The caller owns the returned body and must close it.
            return response.body();
        }

        // Reached only when every host answered with a failure other than 416.
        throw new IOException("Could not open a file stream.");
    }

    private FileLinkResponse getFileLink(long fileId, long hash) throws IOException {
        // A hash of 0 counts as absent, so the request leaves it out.
        FileLinkResponse response = (hash != 0)
                ? fileLinkApi.get().getFileLink(fileId, hash)
                : fileLinkApi.get().getFileLink(fileId);

        if (!response.isSuccessful()) {
            throw new IOException(new ApiException(response.resultCode(), response.message()));
        }

        // Checking hosts and path here lets getFileData loop over hosts and build URLs without
        // null checks.
        List<String> hosts = response.getHosts();
        if (hosts == null || hosts.isEmpty()) {
            throw new IOException("API did not return hosts");
        }

        String path = response.getPath();
        if (path == null || path.length() == 0) {
            throw new IOException("API did not return a path");
        }

        return response;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
