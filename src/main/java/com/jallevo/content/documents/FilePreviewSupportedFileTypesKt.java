/*
 * Holds a fixed set of lowercase document file extensions, exposed through a static getter.
 */
package com.jallevo.content.documents;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class FilePreviewSupportedFileTypesKt {
   /**
    * Entries are lowercase, so an exact-match lookup against this set has to lowercase the
    * extension first; "DOCX" would not be found.
    */
   static final Set<String> DEFAULT_SUPPORTED_EXTENSIONS = SetsKt.setOf(new String[]{
      "pot", "pptm", "xlsb", "text", "ppsm", "odg", "xltm", "otp", "xls", "pptx", "dotx", "ots", "txt", "xlsx", "rtf", "pps", "fb2", "srt", "numbers", "ppt", "brf", "azw",
      "odp", "docm", "epub", "pdb", "ppsx", "ott", "docx", "dot", "xltx", "xlsm", "key", "pages", "odt", "ods", "xlt", "asc", "dotm", "doc", "potm"
   });

   public static final Set<String> getDEFAULT_SUPPORTED_EXTENSIONS() {
      return DEFAULT_SUPPORTED_EXTENSIONS;
   }
}
