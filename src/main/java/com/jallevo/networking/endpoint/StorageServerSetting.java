package com.jallevo.networking.endpoint;

import com.jallevo.networking.client.Endpoint;

/**
 * Points the app at a stand-in storage server on this machine (stubs/storageserver) when the
 * system properties storage.server.host and storage.server.port are set: every binary API
 * endpoint is then that host and port, and the web sign-in page is served by the server's HTTPS
 * port, storage.server.httpPort. Without them the app keeps its own hosts.
 */
public final class StorageServerSetting {

    public static final String HOST = "storage.server.host";
    public static final String PORT = "storage.server.port";
    public static final String HTTP_PORT = "storage.server.httpPort";

    private StorageServerSetting() {
    }

    public static boolean isSet() {
        return host() != null && port(PORT) > 0;
    }

    /**
     * The binary API endpoint for a host and port that the app chose: the server's endpoint when
     * the setting is given, else the app's own.
     */
    public static Endpoint binaryEndpoint(String host, int port) {
        return isSet() ? new Endpoint(host(), port(PORT)) : new Endpoint(host, port);
    }

    /**
     * The server's HTTPS host and port ("localhost:7444"), or null without the setting.
     */
    public static String httpHost() {
        return isSet() && port(HTTP_PORT) > 0 ? host() + ":" + port(HTTP_PORT) : null;
    }

    /**
     * The address of the server's web sign-in page, or null without the setting.
     */
    public static String signInPageUrl() {
        String httpHost = httpHost();
        return httpHost != null ? "https://" + httpHost + "/webview/authentication" : null;
    }

    private static String host() {
        String host = System.getProperty(HOST);
        return host == null || host.trim().isEmpty() ? null : host.trim();
    }

    private static int port(String name) {
        try {
            return Integer.parseInt(System.getProperty(name, "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
