package com.jallevo;

import com.jallevo.networking.endpoint.StorageServerSetting;

import java.io.File;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.internal.tls.OkHostnameVerifier;
import storageserver.StorageServer;

/**
 * Starts the stand-in storage server (stubs/storageserver) in this JVM and points the app at it through the
 * storage.server.* setting, on the ports that the run names (free ones where it names none). The run trusts the
 * server's certificate through its javax.net.ssl settings (pom.xml); a device checks host names as OkHttp does,
 * the host's default verifier refuses every name, so this host gets the device's.
 */
final class StorageServerHost {

    private static StorageServer server;

    private StorageServerHost() {
    }

    static synchronized StorageServer start() {
        if (server == null) {
            server = StorageServer.start(new File("target/storageserver"), Integer.getInteger(StorageServerSetting.PORT, 0),
                    Integer.getInteger(StorageServerSetting.HTTP_PORT, 0));
            System.setProperty(StorageServerSetting.HOST, "localhost");
            System.setProperty(StorageServerSetting.PORT, String.valueOf(server.getPort()));
            System.setProperty(StorageServerSetting.HTTP_PORT, String.valueOf(server.getHttpPort()));
            HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
        }
        return server;
    }
}
