package com.jallevo.holders;

import com.jallevo.model.PCFile;

import java.io.Serializable;

/**
 * A shared link as the older links list (adapters/PCLinksAdapter) shows it: the file or folder it was
 * made for (its name, folder flag, size and modification time).
 */
public class PCLink implements Serializable {
    public long linkid;
    public String link;
    public PCFile file;
}
