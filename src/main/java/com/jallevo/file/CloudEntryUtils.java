/*
 * Builds, checks and parses prefixed string ids: 'f' plus digits for files, 'd' plus digits for
 * folders, and 'c' plus digits or '-' for file collections. The is* methods test the prefix and
 * the characters after it. The checkIs* methods turn a failed test into IllegalStateException, and
 * the requireIs* methods turn it into IllegalArgumentException; both return the id so they can
 * wrap an expression. The getAs* parsers run the same test and then pass everything after the
 * prefix to Long.parseLong.
 */
package com.jallevo.file;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CloudEntryUtils {
    /**
     * Prepends 'c', so 42 gives "c42"; a negative id gives "c-42", which isFileCollectionId still
     * accepts.
     */
    public static final String getAsFileCollectionId(long collectionId) {
        return "c" + collectionId;
    }

    /**
     * The check only limits the characters to digits and '-', so text such as "c-", "c1-2" or
     * digits beyond the long range passes it and then fails in Long.parseLong with an unwrapped
     * NumberFormatException.
     */
    public static final long getAsFileCollectionId(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        if (!isFileCollectionId(charSequence)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        String substring = charSequence.subSequence(1, charSequence.length()).toString();
        return Long.parseLong(substring);
    }

    // Every character after the one-letter prefix has to be a digit.
    private static final boolean areCharsAreValid(String id) {
        // Starts at index 1 to skip the prefix, so a one-character string passes with no loop at
        // all; callers check isLengthValid first.
        int length = id.length();
        for (int i = 1; i < length; i++) {
            if (!Character.isDigit(id.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Two null entries count as the same; a null and a non-null entry never do.
     */
    public static final boolean areSame(CloudEntry cloudEntry, CloudEntry cloudEntry2) {
        if (cloudEntry == null) {
            return cloudEntry2 == null;
        }
        if (cloudEntry2 != null) {
            return Intrinsics.areEqual(cloudEntry.getId(), cloudEntry2.getId());
        }
        return false;
    }


    public static final String checkIsCloudEntryId(String id) {
        Intrinsics.checkNotNullParameter(id, "<this>");
        if (!isCloudEntryId(id)) {
            throw new IllegalStateException(("'" + id + "' is not valid CloudEntry identifier").toString());
        }
        return id;
    }

    /**
     * isFileId throws IllegalArgumentException for ids shorter than two characters, so "f" fails
     * with that type, while "d5" fails here with IllegalStateException.
     */
    public static final String checkIsFileId(String id) {
        Intrinsics.checkNotNullParameter(id, "<this>");
        if (!isFileId(id)) {
            throw new IllegalStateException(("'" + id + "' is not a valid file identifier.").toString());
        }
        return id;
    }


    public static final String checkIsFolderId(String id) {
        Intrinsics.checkNotNullParameter(id, "<this>");
        if (!isFolderId(id)) {
            throw new IllegalStateException(("'" + id + "' is not a valid folder identifier.").toString());
        }
        return id;
    }

    /**
     * "f123" passes the check and parses to 123. Only digits follow 'f' by then, so the catch is
     * reached when the digits overflow a long.
     */
    public static final long getAsFileId(String id) {
        Intrinsics.checkNotNullParameter(id, "<this>");
        checkIsFileId(id);
        try {
            String substring = id.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            return Long.parseLong(substring);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("The provided string is not a valid pCloud file identifier.", e);
        }
    }

    /**
     * "d0" parses to 0, the root id that isRoot tests for.
     */
    public static final long getAsFolderId(String id) {
        Intrinsics.checkNotNullParameter(id, "<this>");
        checkIsFolderId(id);
        try {
            String substring = id.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            return Long.parseLong(substring);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("The provided string is not a valid pCloud folder identifier.", e);
        }
    }

    /**
     * 7 gives "f7"; a negative id gives "f-7", which isFileId rejects.
     */
    public static final String getFileAsId(long fileId) {
        return "f" + fileId;
    }

    public static final String getFolderAsId(long folderId) {
        return "d" + folderId;
    }


    /**
     * A too-short id returns false here instead of throwing. "d12" and "f12" are true; "c12" and
     * "f" are false.
     */
    public static final boolean isCloudEntryId(String id) {
        Intrinsics.checkNotNullParameter(id, "<this>");
        if (isLengthValid(id)) {
            char first = StringsKt.first(id);
            if (first == 'd' || first == 'f') {
                return areCharsAreValid(id);
            }
            return false;
        }
        return false;
    }

    public static final boolean isFileCollectionId(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        if (charSequence.length() <= 1 || !StringsKt.startsWith(charSequence, 'c', false)) {
            return false;
        }
        int length = charSequence.length();
        for (int i = 1; i < length; i++) {
            char charAt = charSequence.charAt(i);
            if (!Character.isDigit(charAt) && charAt != '-') {
                return false;
            }
        }
        return true;
    }

    /**
     * Empty or one-character input throws rather than returning false.
     */
    public static final boolean isFileId(String id) {
        Intrinsics.checkNotNullParameter(id, "<this>");
        if (!isLengthValid(id)) {
            throw new IllegalArgumentException("The provided string is not a valid pCloud file identifier.");
        }
        if (StringsKt.first(id) == 'f') {
            return areCharsAreValid(id);
        }
        return false;
    }


    public static final boolean isFolderId(String id) {
        Intrinsics.checkNotNullParameter(id, "<this>");
        if (!isLengthValid(id)) {
            throw new IllegalArgumentException("The provided string is not a valid pCloud file identifier.");
        }
        return StringsKt.first(id) == 'd' && areCharsAreValid(id);
    }

    /**
     * Requires the prefix plus at least one more character.
     */
    private static final boolean isLengthValid(String id) {
        return id.length() > 1;
    }

    /**
     * Matches only the id that getFolderAsId(0) builds.
     */
    public static final boolean isRoot(CloudEntry cloudEntry) {
        Intrinsics.checkNotNullParameter(cloudEntry, "<this>");
        return Intrinsics.areEqual(cloudEntry.getId(), "d0");
    }

    /**
     * All four tests are case-sensitive, and ".git" matches anywhere, so "my.github.txt" counts.
     */
    public static final boolean isSystemFilename(String filename) {
        Intrinsics.checkNotNullParameter(filename, "<this>");
        return StringsKt.startsWith(filename, ".", false) ||
                StringsKt.startsWith(filename, "~", false) ||
                StringsKt.endsWith(filename, ".part", false) ||
                StringsKt.contains(filename, ".git", false);
    }


    public static final String requireIsCloudEntryId(String id) {
        Intrinsics.checkNotNullParameter(id, "<this>");
        if (!isCloudEntryId(id)) {
            throw new IllegalArgumentException(("'" + id + "' is not a valid CloudEntry identifier.").toString());
        }
        return id;
    }


    /**
     * The length throw from isFileId is also an IllegalArgumentException, so every rejection here
     * has that type.
     */
    public static final String requireIsFileId(String id) {
        Intrinsics.checkNotNullParameter(id, "<this>");
        if (!isFileId(id)) {
            throw new IllegalArgumentException(("'" + id + "' is not a valid file identifier.").toString());
        }
        return id;
    }

    public static final String requireIsFolderId(String id) {
        Intrinsics.checkNotNullParameter(id, "<this>");
        if (!isFolderId(id)) {
            throw new IllegalArgumentException(("'" + id + "' is not a valid folder identifier.").toString());
        }
        return id;
    }
}
