package com.jallevo.abstraction.networking.tasks.getfilebychecksum;

import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.database.DBHelper;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Checks whether a local file's content is already in the account: its SHA-1 is looked up among
 * the checksums cached for the account's files. Success carries that file (holders.PCFile) or
 * null when none has it; a file that cannot be read fails with null.
 */
public class GetFileByChecksumResponseHandlerTask extends ResponseHandlerTask {

    private final String token;
    private final String path;

    public GetFileByChecksumResponseHandlerTask(ResultHandler handler, String token, String path) {
        super(handler);
        this.token = token;
        this.path = path;
    }

    @Override
    public void run() {
        String sha1;
        try {
            sha1 = sha1Of(path);
        } catch (IOException | NoSuchAlgorithmException e) {
            SLog.e(getClass().getSimpleName(), String.valueOf(e.getMessage()));
            fail(null);
            return;
        }
        success(DBHelper.getInstance().getFileBySha1(sha1));
    }

    private static String sha1Of(String path) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-1");
        try (InputStream in = new FileInputStream(path)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
