package com.jallevo.holders;

import com.jallevo.model.PCFile;

import java.io.Serializable;

/**
 * An upload link as listuploadlinks returns it: the link's id, address, comment and code, the
 * files and space uploaded through it with their limits (0 when unlimited), its expiry time and
 * the folder it uploads into.
 */
public class PCUploadLink extends PCLink implements Serializable {
    public String comment;
    public String code;
    public long files;
    public long space;
    public long expires;
    public long maxspace;
    public long maxfiles;
}
