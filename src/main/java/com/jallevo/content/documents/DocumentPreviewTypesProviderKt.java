/*
 * Holds a fixed, read-only set of document file extensions, built once in the static initializer
 * and exposed through one getter.
 */
package com.jallevo.content.documents;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class DocumentPreviewTypesProviderKt {
  private static final Set<String> DEFAULT_SUPPORTED_EXTENSIONS;

  static {
    Set<String> extensions;
    // Entries are lowercase with no leading dot, and membership checks are exact, so "DOCX" or
    // ".docx" would not be found.
    extensions = SetsKt.setOf("pot", "pptm", "xlsb", "text", "ppsm", "odg", "xltm", "otp", "xls", "pptx", "dotx", "ots", "txt", "xlsx", "rtf", "pps", "fb2", "srt", "numbers", "ppt", "brf", "azw", "odp", "docm", "epub", "pdb", "ppsx", "ott", "docx", "dot", "xltx", "xlsm", "key", "pages", "odt", "ods", "xlt", "asc", "dotm", "doc", "potm");
    DEFAULT_SUPPORTED_EXTENSIONS = extensions;
  }

  public static final Set<String> getDEFAULT_SUPPORTED_EXTENSIONS() {
    // Returns the same shared set on every call.
    return DEFAULT_SUPPORTED_EXTENSIONS;
  }
}
