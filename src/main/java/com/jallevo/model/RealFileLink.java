/*
 * FileLink holding the list and date passed at construction, returning them as stored and taking
 * the first URL as best.
 */
package com.jallevo.model;

import java.util.Date;
import java.util.List;

public class RealFileLink implements FileLink {

    private List<String> urls;
    private Date expirationDate;

    public RealFileLink(List<String> urls, Date expirationDate){
        this.urls = urls;
        this.expirationDate = expirationDate;
    }

    @Override
    public Date expirationDate() {
        return expirationDate;
    }

    @Override
    public List<String> urls() {
        return urls;
    }

    @Override
    public String bestUrl() {
        return urls.get(0);
    }
}
