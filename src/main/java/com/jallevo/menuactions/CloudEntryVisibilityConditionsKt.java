/*
 * Builds VisibilityCondition objects, each wrapping a Boolean-returning function that asks a
 * caller-supplied function for a cloud entry and tests one property of it. The supplier is invoked
 * afresh on every evaluation, so a condition reflects whatever entry the supplier returns at that
 * moment, not the one present when the condition was built. When the supplier yields null, every
 * condition evaluates to false except isNull, which yields true. Checks that need folder or file
 * details test isFolder or isFile before calling asFolder or asFile. Beyond the captured supplier,
 * and for ofCategory the captured category, conditions share no state.
 */
package com.jallevo.menuactions;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.OfflineAccessible;
import com.jallevo.file.ShareableCloudEntry;
import com.jallevo.ui.menuactions.VisibilityCondition;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * Holds only static factories, and each call returns a new VisibilityCondition instance with its
 * own anonymous function capturing the arguments.
 */
public final class CloudEntryVisibilityConditionsKt {
    /**
     * Accepts any supplier of OfflineAccessible, not only cloud entries, and reports its offline
     * flag; a null result counts as not available offline.
     */
    public static final VisibilityCondition availableOffline(final Function0<? extends OfflineAccessible> entryLambda) {
        // Rejecting a null supplier here makes the error appear when the condition is built rather
        // than later when it is first evaluated.
        Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
        return new VisibilityCondition(new Function0<Boolean>() {
            @Override
            public final Boolean invoke() {
                // The supplier is called on each evaluation and its result is not cached, so
                // repeated evaluations may see different entries.
                OfflineAccessible offlineAccessible = entryLambda.invoke();
                if (offlineAccessible != null) {
                    return offlineAccessible.getAvailableOffline();
                }
                return false;
            }
        });
    }

    /**
     * Reports the entry's delete permission flag, with null treated as no permission.
     */
    public static final VisibilityCondition canDelete(final Function0<? extends ShareableCloudEntry> entryLambda) {
        Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
        return new VisibilityCondition(new Function0<Boolean>() {
            @Override
            public final Boolean invoke() {
                ShareableCloudEntry cloudEntry = entryLambda.invoke();
                if (cloudEntry != null) {
                    return cloudEntry.getCanDelete();
                }
                return false;
            }
        });
    }

    /**
     * True when the entry is owned by the user or grants manage rights. For example, isMine true
     * with getCanManage false gives true, and because of the short-circuit getCanManage is not
     * read in that case.
     */
    public static final VisibilityCondition canManage(final Function0<? extends ShareableCloudEntry> entryLambda) {
        Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
        return new VisibilityCondition(new Function0<Boolean>() {
            @Override
            public final Boolean invoke() {
                boolean manageable = false;
                ShareableCloudEntry cloudEntry = entryLambda.invoke();
                if (cloudEntry != null) {
                    if (cloudEntry.isMine() || cloudEntry.getCanManage()) {
                        manageable = true;
                    }
                    return manageable;
                }
                return false;
            }
        });
    }

    /**
     * Reports the entry's modify permission flag, with null treated as no permission.
     */
    public static final VisibilityCondition canModify(final Function0<? extends ShareableCloudEntry> entryLambda) {
        Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
        return new VisibilityCondition(new Function0<Boolean>() {
            @Override
            public final Boolean invoke() {
                ShareableCloudEntry cloudEntry = entryLambda.invoke();
                if (cloudEntry != null) {
                    return cloudEntry.getCanModify();
                }
                return false;
            }
        });
    }

    /**
     * Reports the entry's read permission flag, with null treated as no permission.
     */
    public static final VisibilityCondition canRead(final Function0<? extends ShareableCloudEntry> entryLambda) {
        Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
        return new VisibilityCondition(new Function0<Boolean>() {
            @Override
            public final Boolean invoke() {
                ShareableCloudEntry cloudEntry = entryLambda.invoke();
                if (cloudEntry != null) {
                    return cloudEntry.getCanRead();
                }
                return false;
            }
        });
    }

    /**
     * True only for a folder whose child collection is non-null and non-empty; a file, a null
     * entry, a folder with a null collection, or a folder with zero children all give false.
     */
    public static final VisibilityCondition hasChildren(final Function0<? extends CloudEntry> entryLambda) {
        Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
        return new VisibilityCondition(new Function0<Boolean>() {
            @Override
            public final Boolean invoke() {
                boolean hasAnyChildren = false;
                CloudEntry cloudEntry = entryLambda.invoke();
                // The isFolder test must come first so that asFolder is only called on entries
                // that are folders.
                if (cloudEntry != null && cloudEntry.isFolder()) {
                    Collection children = cloudEntry.asFolder().getChildren();
                    if (children != null && !children.isEmpty()) {
                        hasAnyChildren = true;
                    }
                    return hasAnyChildren;
                }
                return false;
            }
        });
    }

    /**
     * Reads the entry-level backup flag only, without looking at folder details.
     */
    public static final VisibilityCondition isBackup(final Function0<? extends CloudEntry> entryLambda) {
        Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
        return new VisibilityCondition(new Function0<Boolean>() {
            @Override
            public final Boolean invoke() {
                CloudEntry cloudEntry = entryLambda.invoke();
                if (cloudEntry != null) {
                    return cloudEntry.isBackup();
                }
                return false;
            }
        });
    }

    /**
     * Combines the entry-level backup flag with the folder-level backup-folder flag.
     */
    public static final VisibilityCondition isBackupEntry(final Function0<? extends CloudEntry> entryLambda) {
        Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
        return new VisibilityCondition(new Function0<Boolean>() {
            @Override
            public final Boolean invoke() {
                CloudEntry cloudEntry = entryLambda.invoke();
                // Evaluation order: a non-null entry with isBackup true returns true at once;
                // otherwise only a folder reaches asFolder().isBackupFolder(). For example, a
                // folder with isBackup false but isBackupFolder true gives true, while a file with
                // isBackup false gives false without calling asFolder.
                return (cloudEntry != null && cloudEntry.isBackup()) || ((cloudEntry == null || !cloudEntry.isFolder()) ? false : cloudEntry.asFolder().isBackupFolder());
            }
        });
    }

    /**
     * Non-folders and null give false; only folders reach the folder-level flag.
     */
    public static final VisibilityCondition isBackupFolder(final Function0<? extends CloudEntry> entryLambda) {
        Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
        return new VisibilityCondition(new Function0<Boolean>() {
            @Override
            public final Boolean invoke() {
                CloudEntry cloudEntry = entryLambda.invoke();
                if (cloudEntry != null && cloudEntry.isFolder()) {
                    return cloudEntry.asFolder().isBackupFolder();
                }
                return false;
            }
        });
    }

    /**
     * Reports the encryption flag, with null giving false.
     */
    public static final VisibilityCondition isEncrypted(final Function0<? extends CloudEntry> entryLambda) {
        Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
        return new VisibilityCondition(new Function0<Boolean>() {
            @Override
            public final Boolean invoke() {
                CloudEntry cloudEntry = entryLambda.invoke();
                if (cloudEntry != null) {
                    return cloudEntry.isEncrypted();
                }
                return false;
            }
        });
    }

    /**
     * Null gives false, so this and isFolder can both be false for the same supplier.
     */
    public static final VisibilityCondition isFile(final Function0<? extends CloudEntry> entryLambda) {
        Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
        return new VisibilityCondition(new Function0<Boolean>() {
            @Override
            public final Boolean invoke() {
                CloudEntry cloudEntry = entryLambda.invoke();
                if (cloudEntry != null) {
                    return cloudEntry.isFile();
                }
                return false;
            }
        });
    }

    /**
     * Null gives false rather than being treated as either kind of entry.
     */
    public static final VisibilityCondition isFolder(final Function0<? extends CloudEntry> entryLambda) {
        Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
        return new VisibilityCondition(new Function0<Boolean>() {
            @Override
            public final Boolean invoke() {
                CloudEntry cloudEntry = entryLambda.invoke();
                if (cloudEntry != null) {
                    return cloudEntry.isFolder();
                }
                return false;
            }
        });
    }

    /**
     * Reports whether the entry is owned by the user, with null giving false.
     */
    public static final VisibilityCondition isMine(final Function0<? extends ShareableCloudEntry> entryLambda) {
        Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
        return new VisibilityCondition(new Function0<Boolean>() {
            @Override
            public final Boolean invoke() {
                ShareableCloudEntry cloudEntry = entryLambda.invoke();
                if (cloudEntry != null) {
                    return cloudEntry.isMine();
                }
                return false;
            }
        });
    }

    /**
     * Reports the mount flag of a shareable entry, with null giving false.
     */
    public static final VisibilityCondition isMount(final Function0<? extends ShareableCloudEntry> entryLambda) {
        Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
        return new VisibilityCondition(new Function0<Boolean>() {
            @Override
            public final Boolean invoke() {
                ShareableCloudEntry cloudEntry = entryLambda.invoke();
                if (cloudEntry != null) {
                    return cloudEntry.isMount();
                }
                return false;
            }
        });
    }

    /**
     * The only condition here that is true for an absent entry. It and notNull each call the
     * supplier separately, so two conditions built on one supplier can disagree if its result
     * changes between calls.
     */
    public static final VisibilityCondition isNull(final Function0<? extends CloudEntry> entryLambda) {
        Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
        return new VisibilityCondition(new Function0<Boolean>() {
            @Override
            public final Boolean invoke() {
                return entryLambda.invoke() == null;
            }
        });
    }

    /**
     * Not a plain negation of isEncrypted: for a null entry both isEncrypted and isPlaintext give
     * false.
     */
    public static final VisibilityCondition isPlaintext(final Function0<? extends CloudEntry> entryLambda) {
        Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
        return new VisibilityCondition(new Function0<Boolean>() {
            @Override
            public final Boolean invoke() {
                CloudEntry cloudEntry = entryLambda.invoke();
                if (cloudEntry != null) {
                    return !cloudEntry.isEncrypted();
                }
                return false;
            }
        });
    }

    /**
     * Reports the entry's public flag, with null giving false.
     */
    public static final VisibilityCondition isPublicEntry(final Function0<? extends CloudEntry> entryLambda) {
        Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
        return new VisibilityCondition(new Function0<Boolean>() {
            @Override
            public final Boolean invoke() {
                CloudEntry cloudEntry = entryLambda.invoke();
                if (cloudEntry != null) {
                    return cloudEntry.isPublic();
                }
                return false;
            }
        });
    }

    /**
     * Only folders can be a public root; files and null give false without calling asFolder.
     */
    public static final VisibilityCondition isPublicRoot(final Function0<? extends CloudEntry> entryLambda) {
        Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
        return new VisibilityCondition(new Function0<Boolean>() {
            @Override
            public final Boolean invoke() {
                CloudEntry cloudEntry = entryLambda.invoke();
                if (cloudEntry != null && cloudEntry.isFolder()) {
                    return cloudEntry.asFolder().isPublicRoot();
                }
                return false;
            }
        });
    }

    /**
     * Matches purely by the entry's id string, regardless of whether it is a folder.
     */
    public static final VisibilityCondition isRootFolder(final Function0<? extends CloudEntry> entryLambda) {
        Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
        return new VisibilityCondition(new Function0<Boolean>() {
            @Override
            public final Boolean invoke() {
                // Intrinsics.areEqual accepts null on either side, so a null entry or a null id
                // compares unequal and gives false instead of throwing.
                CloudEntry cloudEntry = entryLambda.invoke();
                // "d0" is the id of the root folder
                return Intrinsics.areEqual(cloudEntry != null ? cloudEntry.getId() : null, "d0");
            }
        });
    }

    /**
     * Mirror of isNull: true whenever the supplier returns any entry.
     */
    public static final VisibilityCondition notNull(final Function0<? extends CloudEntry> entryLambda) {
        Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
        return new VisibilityCondition(new Function0<Boolean>() {
            @Override
            public final Boolean invoke() {
                return entryLambda.invoke() != null;
            }
        });
    }

    /**
     * The category is captured as an int when the condition is built and compared with plain
     * equality. For example, ofCategory(3, supplier) is true for a file whose category is 3, false
     * for one whose category is 4, and false for every folder.
     */
    public static final VisibilityCondition ofCategory(final int category, final Function0<? extends CloudEntry> entryLambda) {
        Intrinsics.checkNotNullParameter(entryLambda, "entryLambda");
        return new VisibilityCondition(new Function0<Boolean>() {
            @Override
            public final Boolean invoke() {
                CloudEntry cloudEntry = entryLambda.invoke();
                // isFile is tested before asFile, and the && chain stops at the first false, so
                // folders and null never reach the category lookup.
                if (cloudEntry != null && cloudEntry.isFile() && cloudEntry.asFile().getCategory() == category) {
                    return true;
                }
                return false;
            }
        });
    }
}
