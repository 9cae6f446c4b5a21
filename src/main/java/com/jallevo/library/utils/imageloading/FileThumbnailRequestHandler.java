/*
 * A Picasso RequestHandler that serves URIs under the com.jallevo.library images path by fetching
 * thumbnails from the getthumb endpoint over HTTPS with OkHttp. The access token goes in a Cookie
 * header. canHandleRequest checks the URI matcher. load then builds the request URL from the URI's
 * last segment and its hash and filename query values, and clamps the target size. It maps
 * Picasso's network policy to an OkHttp CacheControl, runs the call synchronously and hands the
 * body stream back. A status of 300 or more, or a non-image content type, throws
 * Downloader.ResponseException.
 */
package com.jallevo.library.utils.imageloading;

import android.content.UriMatcher;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.jallevo.graph.qualifier.AccessToken;
import com.jallevo.graph.qualifier.HttpApiHost;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.inject.Provider;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Custom picasso request handler that loads thumbnails by issuing cookie
 */
public class FileThumbnailRequestHandler extends RequestHandler {

    /**
     * Matches only URIs with authority com.jallevo.library and a path of images/<one segment>.
     */
    private final UriMatcher uriMatcher = buildUriMatcher();

    /**
     * The code buildUriMatcher registers. canHandleRequest only compares against -1, so any
     * registered code is accepted.
     */
    private static final int IMAGE_FILE = 349;
    /**
     * The whole name must match, and the test is case-sensitive: "a.png" asks for PNG, but "a.PNG"
     * and "a.jpg" do not.
     */
    private static final Pattern imageFormatPattern = Pattern.compile(".*\\.(?:gif|png|tiff|tif|bmp|dib)$");

    private static final int THUMBNAIL_MIN_SIZE = 16;
    private static final int THUMBNAIL_MAX_SIZE = 2048;
    private static final String GET_THUMBNAIL_ENDPOINT = "getthumb";

    private final String httpApiEndpoint;
    private final Provider<String> accessTokenProvider;
    /**
     * The OkHttp client that runs every thumbnail call.
     */
    private OkHttpClient httpClient;


    public FileThumbnailRequestHandler(OkHttpClient httpClient,
                                       @AccessToken Provider<String> accessTokenProvider,
                                       @HttpApiHost String httpApiEndpoint) {

        this.httpClient = httpClient;
        this.accessTokenProvider = accessTokenProvider;
        this.httpApiEndpoint = httpApiEndpoint;
    }

    @Override
    public boolean canHandleRequest(Request data) {
        // UriMatcher.NO_MATCH is -1, the value the matcher was built with.
        return uriMatcher.match(data.uri) != -1;
    }

    @Override
    public Result load(Request request, int networkPolicy) throws IOException {
        Downloader.Response response = loadThumbnail(request, networkPolicy);
        // Only the body stream is passed on, and the source is reported as NETWORK.
        return new Result(response.getInputStream(), Picasso.LoadedFrom.NETWORK);
    }

    private Downloader.Response loadThumbnail(Request request, int networkPolicy) throws IOException {
        HttpUrl httpRequestUrl = createThumbRequestUrl(request);

        okhttp3.Request httpRequest = new okhttp3.Request.Builder()
                .get()
                .url(httpRequestUrl)
                .addHeader("Cookie", createAuthCookieBody())
                .cacheControl(determineCacheControl(networkPolicy))
                .build();

        // execute blocks until the reply arrives, which Picasso allows because it calls load off
        // the main thread.
        Response response = httpClient.newCall(httpRequest).execute();
        int responseCode = response.code();
        if (responseCode >= 300 || !"image".equals(response.body().contentType().type())) {
            // The body is closed before throwing so the connection is released.
            response.body().close();
            throw new Downloader.ResponseException(responseCode + " " + response.message(), networkPolicy, responseCode);
        }

        boolean fromCache = response.cacheResponse() != null;
        ResponseBody responseBody = response.body();
        // OkHttp gives a content length of -1 when the server does not send one.
        return new Downloader.Response(responseBody.byteStream(), fromCache, responseBody.contentLength());
    }

    @NonNull
    private String createAuthCookieBody() {
        // The token is read from the provider on every request. The header looks like
        // "auth=<token>; domain=<host>; path=/getthumb; secure; HttpOnly".
        return "auth=" + accessTokenProvider.get() +
                "; domain=" + httpApiEndpoint +
                "; path=/" + GET_THUMBNAIL_ENDPOINT +
                "; secure; HttpOnly";
    }

    @NonNull
    private HttpUrl createThumbRequestUrl(Request request) {
        Uri imageFileUri = request.uri;
        // Drop the one-character prefix from the id.
        String fileId = imageFileUri.getLastPathSegment().substring(1);
        String fileHash = imageFileUri.getQueryParameter("hash");
        // The file name is used only to choose between the default type and PNG.
        String fileName = imageFileUri.getQueryParameter("filename");

        // Example: 203 rounds to 200 by both 4 and 5, so it gives 200. 258 gives 256 and 255, so
        // the smaller, 255, is used. 0 (no resize asked) is raised to 16, and 3000 is cut to 2048.
        int imageWidth = sanitizeImageSize(request.targetWidth);
        int imageHeight = sanitizeImageSize(request.targetHeight);
        HttpUrl.Builder builder = new HttpUrl.Builder()
                .scheme("https")
                .host(httpApiEndpoint)
                .addPathSegment(GET_THUMBNAIL_ENDPOINT)
                .addEncodedQueryParameter("fileid", fileId)
                .addEncodedQueryParameter("versionId", fileHash)
                .addEncodedQueryParameter("size", String.format(Locale.US, "%dx%d", imageWidth, imageHeight))
                .addEncodedQueryParameter("crop", String.valueOf(request.centerCrop ? 1 : 0));

        if (fileFormatSupportsTransparency(fileName)) {
            builder.addEncodedQueryParameter("type", "png");
        }

        return builder.build();
    }

    @NonNull
    private CacheControl determineCacheControl(int networkPolicy) {
        CacheControl cacheControl;
        // A policy of 0 has no flags set, so the else branch accepts a cached copy of any age.
        if (networkPolicy != 0) {
            if (NetworkPolicy.isOfflineOnly(networkPolicy)) {
                // With FORCE_CACHE, OkHttp answers 504 when nothing is cached, and that status
                // makes loadThumbnail throw.
                cacheControl = CacheControl.FORCE_CACHE;
            } else {
                CacheControl.Builder builder = new CacheControl.Builder();
                if (!NetworkPolicy.shouldReadFromDiskCache(networkPolicy)) {
                    builder.noCache();
                }

                if (!NetworkPolicy.shouldWriteToDiskCache(networkPolicy)) {
                    builder.noStore();
                }

                cacheControl = builder.build();
            }
        } else {
            cacheControl = (new CacheControl.Builder())
                    .maxAge(Integer.MAX_VALUE, TimeUnit.SECONDS)
                    .maxStale(Integer.MAX_VALUE, TimeUnit.SECONDS)
                    .build();
        }
        return cacheControl;
    }

    private static boolean fileFormatSupportsTransparency(String filename) {
        return imageFormatPattern.matcher(filename).matches();
    }

    private static int sanitizeImageSize(int rawSize) {
        // Takes the smaller of the two round-downs, so the result is a multiple of 4 or of 5 and
        // never above rawSize.
        int nearestDivisorUp = Math.min(roundDownToNearest(rawSize, 4), roundDownToNearest(rawSize, 5));

        return Math.min(THUMBNAIL_MAX_SIZE, Math.max(THUMBNAIL_MIN_SIZE, nearestDivisorUp));
    }

    private static int roundDownToNearest(int number, int matchTo) {
        // Integer division drops the remainder, for example 258 / 5 * 5 = 255.
        return number / matchTo * matchTo;
    }

    private static UriMatcher buildUriMatcher() {
        UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        // "*" matches exactly one path segment of any text.
        matcher.addURI("com.jallevo.library", "images/*", IMAGE_FILE);
        return matcher;
    }
}
