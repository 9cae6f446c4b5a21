/*
 * Preview link built from host, path and an expiry time in seconds, turned into an https URL.
 * parseLink fills it from an API response object, setting each field only when that key is
 * present. isValid requires non-empty host and path and an expiry not yet passed.
 */
package com.jallevo.model;

import com.jallevo.networking.api.PCloudAPI;

public class PreviewLink {
    private long fileId;
    private long expiresDate;
    private String path;
    private String host;
    private long hash;

    public PreviewLink() {
        // These defaults make a bare instance invalid: host and path are empty and expiry 0 is
        // already past.
        setFileId(-1);
        setHash(-1);
        setHost("");
        setPath("");
        setExpiresDate(0);
    }

    public PreviewLink(long expiresDate, String path, String host, long fileId, long hash){
        this.expiresDate = expiresDate;
        this.path = path;
        this.host = host;
        this.fileId = fileId;
        this.hash = hash;
    }

    /**
     * fileId and hash are never read from the response, so they stay -1; of the hosts array only
     * the first entry is kept.
     */
    public static PreviewLink parseLink(Object response){
        PreviewLink previewLink = new PreviewLink();
        Long expires = PCloudAPI.resultOptLong(response , "expires");
        if (expires != null) previewLink.setExpiresDate(expires);
        String path = PCloudAPI.resultOptString(response , "path");
        if (path != null) previewLink.setPath(path);
        Object array[] = PCloudAPI.resultOptArray(response , "hosts");
        if (array != null) previewLink.setHost((String) array[0]);

        return previewLink;
    }

    private boolean isExpired(){
        // expiresDate is in epoch seconds; an expiry of 1000 is long past, while one equal to the
        // current second still counts as unexpired.
        long currentTimeInSeconds = System.currentTimeMillis() / 1000;
        return (expiresDate < currentTimeInSeconds);
    }

    private boolean isEmpty(){
        return (host.equals("") || path.equals(""));
    }

    public boolean isValid(){
        return !isEmpty() && !isExpired();
    }

    public String generateURL(){
        return "https://"+host+path;
    }

    // Setters and Getters

    public long getFileId() {
        return fileId;
    }

    public void setFileId(long fileId) {
        this.fileId = fileId;
    }

    public long getExpiresDate() {
        return expiresDate;
    }

    public void setExpiresDate(long expiresDate) {
        this.expiresDate = expiresDate;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public long getHash() {
        return hash;
    }

    public void setHash(long hash) {
        this.hash = hash;
    }

}
