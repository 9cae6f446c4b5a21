package com.jallevo.holders;

import com.jallevo.model.PCFile;

import java.io.Serializable;

/**
 * A download (public) link as listpublinks returns it: the link's id, address, code and short
 * address, its traffic and download counts, its expiry time (0 when it never expires) and the
 * linked file or folder.
 */
public class PCDownloadLink extends PCLink implements Serializable {
    public String code;
    public String shortlink;
    public long traffic;
    public long downloads;
    public long expires;
}
