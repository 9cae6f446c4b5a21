/*
 * Formats any BackupError as "code - message", using "<unknown>" when the table has no entry for
 * the code.
 */
package com.jallevo.backups;

public final class BackupErrorKt {
   static final String buildString(BackupError error) {
      int errorCode = error.getErrorCode();
      String message = error.getMessage();
      if (message == null) {
         message = "<unknown>";
      }

      return errorCode + " - " + message;
   }
}
