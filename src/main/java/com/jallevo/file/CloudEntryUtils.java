package com.jallevo.file;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers for string ids of cloud entries. An id is a one-letter prefix followed by a number: 'f'
 * for files, 'd' for folders and 'c' for file collections.
 */
public final class CloudEntryUtils {
    /**
     * Builds a collection id, so 42 becomes "c42".
     */
    public static final String getAsFileCollectionId(long j) {
        return "c" + j;
    }

    /**
     * Reverses the builder above. Input that fails isFileCollectionId throws
     * IllegalArgumentException. A '-' passes that check, so "c-7" parses to -7, but a dash in any
     * other place fails in parseLong.
     */
    public static final long getAsFileCollectionId(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        if (!isFileCollectionId(charSequence)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Drops the one-letter prefix, so "c42" becomes "42".
        String substring = charSequence.subSequence(1, charSequence.length()).toString();
        return Long.parseLong(substring);
    }

    // Every character after the one-letter prefix has to be a digit.
    private static final boolean areCharsAreValid(String str) {
        int length = str.length();
        for (int i = 1; i < length; i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Two nulls count as the same and a single null never does. Otherwise the result depends only
     * on the two ids.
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


    /**
     * The check* methods throw IllegalStateException and the require* methods throw
     * IllegalArgumentException. Both return the input unchanged when it is valid.
     */
    public static final String checkIsCloudEntryId(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (!isCloudEntryId(str)) {
            throw new IllegalStateException(("'" + str + "' is not valid CloudEntry identifier").toString());
        }
        return str;
    }

    public static final String checkIsFileId(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (!isFileId(str)) {
            throw new IllegalStateException(("'" + str + "' is not a valid file identifier.").toString());
        }
        return str;
    }


    public static final String checkIsFolderId(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (!isFolderId(str)) {
            throw new IllegalStateException(("'" + str + "' is not a valid folder identifier.").toString());
        }
        return str;
    }

    /**
     * "f123" gives 123. A digit run too long for a long passes the id check, but parseLong rejects
     * it, and that error is rethrown as IllegalArgumentException.
     */
    public static final long getAsFileId(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        checkIsFileId(str);
        try {
            String substring = str.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            return Long.parseLong(substring);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("The provided string is not a valid pCloud file identifier.", e);
        }
    }

    public static final long getAsFolderId(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        checkIsFolderId(str);
        try {
            String substring = str.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            return Long.parseLong(substring);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("The provided string is not a valid pCloud folder identifier.", e);
        }
    }

    /**
     * 7 becomes "f7".
     */
    public static final String getFileAsId(long j) {
        return "f" + j;
    }

    /**
     * 7 becomes "d7". "d0" is the id isRoot looks for.
     */
    public static final String getFolderAsId(long j) {
        return "d" + j;
    }


    /**
     * Needs at least two characters, a 'd' or 'f' first and only digits after it. Short input
     * returns false here instead of throwing.
     */
    public static final boolean isCloudEntryId(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (isLengthValid(str)) {
            char first = StringsKt.first(str);
            if (first == 'd' || first == 'f') {
                return areCharsAreValid(str);
            }
            return false;
        }
        return false;
    }

    public static final boolean isFileCollectionId(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        // Strings shorter than two characters are rejected before any character is examined. After
        // the first character, digits and '-' are accepted.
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
     * Unlike isCloudEntryId, an empty or one-character string throws IllegalArgumentException
     * instead of returning false.
     */
    public static final boolean isFileId(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (!isLengthValid(str)) {
            throw new IllegalArgumentException("The provided string is not a valid pCloud file identifier.");
        }
        if (StringsKt.first(str) == 'f') {
            return areCharsAreValid(str);
        }
        return false;
    }


    /**
     * Like isFileId, input shorter than two characters throws instead of returning false.
     */
    public static final boolean isFolderId(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (!isLengthValid(str)) {
            throw new IllegalArgumentException("The provided string is not a valid pCloud file identifier.");
        }
        return StringsKt.first(str) == 'd' && areCharsAreValid(str);
    }

    private static final boolean isLengthValid(String str) {
        return str.length() > 1;
    }

    /**
     * The root folder is recognised only by the id "d0".
     */
    public static final boolean isRoot(CloudEntry cloudEntry) {
        Intrinsics.checkNotNullParameter(cloudEntry, "<this>");
        return Intrinsics.areEqual(cloudEntry.getId(), "d0");
    }

    /**
     * Decides from the name alone by testing it against ".", "~", ".part" and ".git".
     */
    public static final boolean isSystemFilename(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return StringsKt.startsWith(str, ".", false) ||
                StringsKt.startsWith(str, "~", false) ||
                StringsKt.endsWith(str, ".part", false) ||
                StringsKt.contains(str, ".git", false);
    }


    public static final String requireIsCloudEntryId(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (!isCloudEntryId(str)) {
            throw new IllegalArgumentException(("'" + str + "' is not a valid CloudEntry identifier.").toString());
        }
        return str;
    }


    public static final String requireIsFileId(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (!isFileId(str)) {
            throw new IllegalArgumentException(("'" + str + "' is not a valid file identifier.").toString());
        }
        return str;
    }

    public static final String requireIsFolderId(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (!isFolderId(str)) {
            throw new IllegalArgumentException(("'" + str + "' is not a valid folder identifier.").toString());
        }
        return str;
    }
}
