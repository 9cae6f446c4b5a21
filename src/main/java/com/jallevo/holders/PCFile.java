/*
 * Mutable node of a file tree, either a file or a folder, holding server fields, permission flags,
 * view state and a list of children. The constructor resets most fields to known defaults, mostly
 * -1 for ids and true for permissions, and the helpers read those defaults: isVirtual treats
 * folderId -1 as virtual. fromModel and toModel copy fields one by one between this holder and
 * model.PCFile, recursing into the children, so one call converts a whole tree.
 */
package com.jallevo.holders;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class PCFile implements Serializable {

    /** Placeholder for an unknown file. */
    public static final PCFile UNKNOWN_FILE = buildUnknownFile();
    /** Placeholder for an unknown folder. */
    public static final PCFile UNKNOWN_FOLDER = buildUnknownFolder();

    public String name;
    public String id;
    public String modifiedName;
    public boolean isFolder;
    public long created;
    public long modified;
    public String contentType;
    public long size = 0;
    public boolean isEcrypted = false;
    /**
     * Children of a folder; the constructor starts it empty with room for INITIAL_CAPACITY
     * entries, so it is not null after construction.
     */
    public ArrayList<PCFile> files;

    /**
     * -1 means unset for both ids; removeChildFolder and removeChildFile match on these.
     */
    public long folderId;
    public long fileId;

    /**
     * Boxed so it can be null; toModel then skips it.
     */
    public Long icon;
    public long hash;
    public boolean isMine;

    //view holder atributes
    public String sectionHeaderText;
    public boolean thumb;
    public boolean isShared;
    public boolean isDeleted;

    public long parentfolder_id;
    public long deletedfileid;
    public boolean canRead;
    public boolean canCreate;
    public boolean canModify;
    public boolean canDelete;
    public boolean canManage;
    public int arrangement;
    public int category;
    public long user_id;
    public String owner;
    public boolean isSectionHeader;
    public HashMap<Long, String> linksCache;
    public String audioTitle;
    public String audioArtist;
    public String audioAlbum;

    public boolean isLoading;
    public boolean hasLoaded;
    public boolean isFavourite;
    public String favPath;

    public int currentPosition;

    private final int INITIAL_CAPACITY = 10;


    /**
     * Leaves isFolder false, so this constructor alone yields a file entry; all five permission
     * flags start true.
     */
    public PCFile(String name) {
        super();
        isEcrypted = false;
        folderId = -1;
        fileId = -1;
        icon = -1L;
        hash = -1;
        isMine = false;
        thumb = false;
        isShared = false;
        isDeleted = false;
        parentfolder_id = -1;
        deletedfileid = -1;
        canRead = true;
        canCreate = true;
        canModify = true;
        canDelete = true;
        canManage = true;
        arrangement = 4;
        category = -1;
        user_id = -1;
        owner = null;
        audioTitle = null;
        audioArtist = null;
        audioAlbum = null;
        isLoading = false;
        hasLoaded = false;
        isFavourite = false;
        favPath = null;
        currentPosition = 0;
        isSectionHeader = false;
        linksCache = null;

        this.name = name;
        files = new ArrayList<PCFile>(INITIAL_CAPACITY);
    }

    public PCFile(String name, boolean isFolder) {
        this(name);
        this.isFolder = isFolder;
    }

    /**
     * Removes only the first child that is a folder with this folderId; files with the same number
     * are passed over, and nothing happens when none matches.
     */
    public void removeChildFolder(long folderId) {
        PCFile folder;
        for (Iterator<PCFile> iterator = files.iterator(); iterator.hasNext(); ) {
            folder = iterator.next();
            if (folder.isFolder && folder.folderId == folderId) {
                // Removing through the list rather than the iterator works only because the loop
                // stops at once; another next() would throw ConcurrentModificationException.
                files.remove(folder);
                break;
            }
        }
    }

    /**
     * Mirror of removeChildFolder: the first non-folder child with this fileId is removed, and
     * folders are skipped.
     */
    public void removeChildFile(long fileId) {
        PCFile file;
        for (Iterator<PCFile> iterator = files.iterator(); iterator.hasNext(); ) {
            file = iterator.next();
            if (!file.isFolder && file.fileId == fileId) {
                files.remove(file);
                break;
            }
        }
    }

    /**
     * Any one of create, modify or delete is enough; canRead and canManage play no part. A new
     * PCFile returns true, since all three start true.
     */
    public boolean hasEditPermissions() {
        return this.canCreate || this.canModify || this.canDelete;

    }

    /**
     * True for entries the user owns or may manage, whatever the other flags say.
     */
    public boolean canShare() {
        return this.isMine || this.canManage;

    }

    private boolean isVirtual;

    /**
     * folderId -1 wins over the flag: a PCFile fresh from the constructor is virtual, and
     * setVirtual(false) cannot change that until folderId is set.
     */
    public boolean isVirtual() {
        return isVirtual || folderId == -1;
    }

    public void setVirtual(boolean isVirtual) {
        this.isVirtual = isVirtual;
    }

    /**
     * Runs once at class load; the instance is shared by every user of UNKNOWN_FILE, and as its
     * folderId stays -1 it reports isVirtual true.
     */
    private static final PCFile buildUnknownFile() {
        return new PCFile("unknownFile");
    }

    private static final PCFile buildUnknownFolder() {
        return new PCFile("unknownFolder", true /* isFolder */);
    }

    /**
     * The older holder of an entry the current database returned (DBHelper gives model.PCFile), for
     * the first-generation code that works on holders; children are converted too. Null stays null.
     */
    public static PCFile fromModel(com.jallevo.model.PCFile entry) {
        if (entry == null) {
            return null;
        }
        // Goes through the constructor, so fields not copied below, such as linksCache, isLoading,
        // hasLoaded, favPath, currentPosition, modifiedName and the virtual flag, keep their
        // defaults.
        PCFile file = new PCFile(entry.name, entry.isFolder);
        file.id = entry.id;
        file.created = entry.created;
        file.modified = entry.modified;
        file.contentType = entry.contentType;
        file.size = entry.size;
        file.isEcrypted = entry.isEncrypted;
        file.folderId = entry.folderId;
        file.fileId = entry.fileId;
        // The int icon widens to a Long, so a -1 in the entry becomes -1L here.
        file.icon = (long) entry.icon;
        file.hash = entry.hash;
        file.isMine = entry.isMine;
        file.sectionHeaderText = entry.sectionHeaderText;
        file.thumb = entry.thumb;
        file.isShared = entry.isShared;
        file.isDeleted = entry.isDeleted;
        file.parentfolder_id = entry.parentfolder_id;
        file.deletedfileid = entry.deletedfileid;
        file.canRead = entry.canRead;
        file.canCreate = entry.canCreate;
        file.canModify = entry.canModify;
        file.canDelete = entry.canDelete;
        file.canManage = entry.canManage;
        file.arrangement = entry.arrangement;
        file.category = entry.category;
        file.user_id = entry.user_id;
        file.owner = entry.owner;
        file.isSectionHeader = entry.isSectionHeader;
        file.audioTitle = entry.audioTitle;
        file.audioArtist = entry.audioArtist;
        file.audioAlbum = entry.audioAlbum;
        file.isFavourite = entry.isFavourite;
        // With no children in the entry the constructor's empty list stays, so files is not null
        // on the result.
        if (entry.files != null) {
            file.files = new ArrayList<>();
            for (com.jallevo.model.PCFile child : entry.files) {
                file.files.add(fromModel(child));
            }
        }
        return file;
    }

    /**
     * The current entry of this older holder (the reverse of fromModel), for the first-generation
     * code that hands holders to current tasks and the current database; children are converted too.
     */
    public com.jallevo.model.PCFile toModel() {
        com.jallevo.model.PCFile entry = new com.jallevo.model.PCFile(name, isFolder);
        entry.id = id;
        entry.created = created;
        entry.modified = modified;
        entry.contentType = contentType;
        entry.size = size;
        entry.isEncrypted = isEcrypted;
        entry.folderId = folderId;
        entry.fileId = fileId;
        // A null icon leaves the entry's icon at whatever the model constructor set; otherwise
        // intValue narrows it back, which is exact for any value that came from fromModel.
        if (icon != null) {
            entry.icon = icon.intValue();
        }
        entry.hash = hash;
        entry.isMine = isMine;
        entry.sectionHeaderText = sectionHeaderText;
        entry.thumb = thumb;
        entry.isShared = isShared;
        entry.isDeleted = isDeleted;
        entry.parentfolder_id = parentfolder_id;
        entry.deletedfileid = deletedfileid;
        entry.canRead = canRead;
        entry.canCreate = canCreate;
        entry.canModify = canModify;
        entry.canDelete = canDelete;
        entry.canManage = canManage;
        entry.arrangement = arrangement;
        entry.category = category;
        entry.user_id = user_id;
        entry.owner = owner;
        entry.isSectionHeader = isSectionHeader;
        entry.audioTitle = audioTitle;
        entry.audioArtist = audioArtist;
        entry.audioAlbum = audioAlbum;
        entry.isFavourite = isFavourite;
        // Each child is converted by its own toModel, so the call walks the whole subtree depth
        // first.
        if (files != null) {
            entry.files = new ArrayList<>();
            for (PCFile child : files) {
                entry.files.add(child.toModel());
            }
        }
        return entry;
    }
}
