/*
 * Builds URL strings for a FileLink by joining a scheme, "://", one of the link's hosts and the
 * link's path. The overloads fall back to the https scheme and/or to the first host, and
 * createAllUrls makes one URL per host, in host list order.
 */
package com.jallevo.content;

import java.util.ArrayList;
import java.util.List;

public class FileLinkUtils {
    private static final String DEFAULT_LINK_SCHEME = "https";

    private FileLinkUtils() {
    }

    public static List<String> createAllUrls(FileLink link, String scheme) {
        // An empty host list gives an empty result list and no createUrl call.
        int linksCount = link.getHosts().size();
        List<String> urls = new ArrayList<>(linksCount);
        for (int i = 0; i < linksCount; i++) {
            urls.add(createUrl(link, scheme, i));
        }
        return urls;
    }

    public static String createBestUrl(FileLink link) {
        return createUrl(link, DEFAULT_LINK_SCHEME, 0);
    }

    public static String createUrl(FileLink link, int pathIndex) {
        return createUrl(link, DEFAULT_LINK_SCHEME, pathIndex);
    }

    public static String createBestUrl(FileLink link, String linkScheme) {
        return createUrl(link, linkScheme, 0);
    }

    public static String createUrl(FileLink link, String linkScheme, int pathIndex) {
        StringBuilder builder = new StringBuilder();
        builder.append(linkScheme)
                .append("://")
                .append(link.getHosts().get(pathIndex))
                .append(link.getPath());
        return builder.toString();
    }
}
