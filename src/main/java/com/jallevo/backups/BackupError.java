/*
 * Models backup failures as a closed family of error types, each reporting an integer code and,
 * through a shared message table, a readable text. Companion.invoke turns a raw code into a type.
 * It tests the code against each type's fixed set, range or single code in a set order and falls
 * back to Other. The serializer writes only the code and reads it back through invoke, so a
 * decoded value is whatever invoke picks for that code. Value-class variants compare by class and
 * code, and singleton variants compare by class alone.
 */
package com.jallevo.backups;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.JvmInline;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * The named serializer encodes any variant as a bare int. For example, UserOverQuota is written as
 * 106 and read back through Companion.invoke(106).
 */
@Serializable(
   with = BackupErrorSerializer.class
)
public interface BackupError {
   /**
    * Static handle on the companion singleton, so callers write BackupError.Companion.invoke(code)
    * or BackupError.Companion.serializer().
    */
   BackupError.Companion Companion = BackupError.Companion.$$INSTANCE;

   /**
    * Each variant returns either the code it wraps or a code fixed in its static initializer, for
    * example 0 for None and -1 for Unknown.
    */
   public int getErrorCode();

   /**
    * Looks the code up in KnownErrorCodeMessages, so the result is null for codes with no entry,
    * such as 0, -1 or 108. buildString substitutes a placeholder in that case.
    */
   default String getMessage() {
      return KnownErrorCodeMessages.INSTANCE.get(getErrorCode());
   }

   /**
    * Value class holding one code from ErrorCodes (216, 219..223). Equality and hashing depend only on
    * that int.
    */
   @JvmInline
   public static final class BackupProviderError implements BackupError {
      /**
       * Raw code. No constructor or factory here checks it against ErrorCodes; only
       * Companion.invoke chooses this class by set membership.
       */
      private final int errorCode;
      private static final Set<Integer> ErrorCodes;
      public static final BackupError.BackupProviderError.Companion Companion;

      private BackupProviderError(int errorCode) {
         this.errorCode = errorCode;
      }

      @Override
      public String toString() {
         return toString_impl(this.errorCode);
      }

      @Override
      public int hashCode() {
         // The hash depends only on the int, which matches equals within this class.
         return hashCode_impl(this.errorCode);
      }

      @Override
      public boolean equals(Object other) {
         // Two values are equal only if both are BackupProviderError holding the same code, so
         // BackupProviderError(216) never equals Other(216).
         return equals_impl(this.errorCode, other);
      }

      /**
       * Wraps the int in an object. invoke passes it the output of constructor_impl, which returns
       * the code unchanged.
       */
      public static final BackupError.BackupProviderError box_impl(int errorCode) {
         return new BackupError.BackupProviderError(errorCode);
      }

      /**
       * Identity on the code with no validation, so any int, in or out of ErrorCodes, is accepted.
       */
      public static int constructor_impl(int errorCode) {
         return errorCode;
      }

      /**
       * Formats via buildString. For example, code 216 gives "216 - External Google Photos API
       * error.".
       */
      public static String toString_impl(int errorCode) {
         return BackupErrorKt.buildString(box_impl(errorCode));
      }

      public static int hashCode_impl(int errorCode) {
         return Integer.hashCode(errorCode);
      }

      public static boolean equals_impl(int errorCode, Object other) {
         if (!(other instanceof BackupError.BackupProviderError)) {
            return false;
         } else {
            // The instanceof test above makes a different variant carrying the same code return
            // false instead of failing on the cast.
            return errorCode == ((BackupError.BackupProviderError)other).unbox_impl();
         }
      }

      /**
       * Compares two unwrapped codes directly, without creating wrapper objects.
       */
      public static final boolean equals_impl0(int first, int second) {
         return first == second;
      }

      public final int unbox_impl() {
         return this.errorCode;
      }

      static {
         Companion = new BackupError.BackupProviderError.Companion((DefaultConstructorMarker)null);
         // 218 is left out because it is EmailNotVerified's code, so decoding 218 yields
         // EmailNotVerified.
         ErrorCodes = SetsKt.setOf(new Integer[]{216, 219, 220, 221, 222, 223});
      }

      @Override
      public int getErrorCode() {
         return this.errorCode;
      }

      /**
       * Holds no state of its own and only exposes the static ErrorCodes set to invoke and other
       * callers.
       */
      public static final class Companion {
         private Companion() {
         }

         /**
          * Returns the same set object on every call. Adding a code here makes invoke return
          * BackupProviderError for it, unless UserOverQuota or an earlier set already claims it.
          */
         public final Set<Integer> getErrorCodes() {
            return BackupError.BackupProviderError.ErrorCodes;
         }

         /**
          * Entry used by the static initializer. The marker argument is ignored, and null is
          * passed for it.
          */
         public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
         }
      }
   }

   /**
    * Marker subtype for Dropbox-related errors, implemented by EmailNotVerified.
    */
   public interface Dropbox extends BackupError {
      /**
       * Singleton with fixed code 218. 218 is outside the BackupProviderError set, so invoke does
       * return this instance for it.
       */
      public static final class EmailNotVerified implements BackupError.Dropbox {
         /**
          * Created eagerly, and the constructor is private, so every EmailNotVerified value
          * produced here is this one instance.
          */
         public static final BackupError.Dropbox.EmailNotVerified INSTANCE = new BackupError.Dropbox.EmailNotVerified();
         /**
          * Assigned 218 in the static initializer rather than declared as a constant.
          */
         private static final int errorCode;

         private EmailNotVerified() {
         }

         @Override
         public boolean equals(Object other) {
            // Any EmailNotVerified counts as equal, which is consistent with the fixed hash code
            // below.
            if (this == other) {
               return true;
            } else if (!(other instanceof BackupError.Dropbox.EmailNotVerified)) {
               return false;
            } else {
               return true;
            }
         }

         @Override
         public int hashCode() {
            return 1890561298;
         }

         @Override
         public String toString() {
            // Produces "218 - Dropbox - please, verify your email first." from the message table.
            return BackupErrorKt.buildString(this);
         }

         @Override
         public int getErrorCode() {
            return errorCode;
         }

         static {
            errorCode = 218;
         }
      }
   }

   public interface GooglePhotos extends BackupError {
      /**
       * Singleton for code 217. invoke reaches it only after the set and range checks fail, and
       * 217 belongs to none of them.
       */
      public static final class InsufficientPermissions implements BackupError.GooglePhotos {
         public static final BackupError.GooglePhotos.InsufficientPermissions INSTANCE = new BackupError.GooglePhotos.InsufficientPermissions();
         private static final int errorCode;

         private InsufficientPermissions() {
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof BackupError.GooglePhotos.InsufficientPermissions)) {
               return false;
            } else {
               return true;
            }
         }

         @Override
         public int hashCode() {
            return 1819537742;
         }

         @Override
         public String toString() {
            // Renders as "217 - Google Photos - Request had insufficient authentication scopes".
            return BackupErrorKt.buildString(this);
         }

         @Override
         public int getErrorCode() {
            return errorCode;
         }

         static {
            errorCode = 217;
         }
      }
   }

   /**
    * Value class for codes in Range, 100 through 104. Equality needs the same class and the same
    * code.
    */
   @JvmInline
   public static final class InternalServiceError implements BackupError {
      private final int errorCode;
      private static final IntRange Range;
      public static final BackupError.InternalServiceError.Companion Companion;

      private InternalServiceError(int errorCode) {
         this.errorCode = errorCode;
      }

      @Override
      public String toString() {
         return toString_impl(this.errorCode);
      }

      @Override
      public int hashCode() {
         return hashCode_impl(this.errorCode);
      }

      @Override
      public boolean equals(Object other) {
         return equals_impl(this.errorCode, other);
      }

      public static final BackupError.InternalServiceError box_impl(int errorCode) {
         return new BackupError.InternalServiceError(errorCode);
      }

      public static int constructor_impl(int errorCode) {
         return errorCode;
      }

      public static String toString_impl(int errorCode) {
         // For example, code 102 formats as "102 - Runtime error occurred.".
         return BackupErrorKt.buildString(box_impl(errorCode));
      }

      public static int hashCode_impl(int errorCode) {
         return Integer.hashCode(errorCode);
      }

      public static boolean equals_impl(int errorCode, Object other) {
         if (!(other instanceof BackupError.InternalServiceError)) {
            return false;
         } else {
            return errorCode == ((BackupError.InternalServiceError)other).unbox_impl();
         }
      }

      public static final boolean equals_impl0(int first, int second) {
         return first == second;
      }

      public final int unbox_impl() {
         return this.errorCode;
      }

      static {
         Companion = new BackupError.InternalServiceError.Companion((DefaultConstructorMarker)null);
         // IntRange is closed at both ends, so 100 and 104 are both included, while 105 falls
         // through to ServiceUnavailable in invoke.
         Range = new IntRange(100, 104);
      }

      @Override
      public int getErrorCode() {
         return this.errorCode;
      }

      public static final class Companion {
         private Companion() {
         }

         public final IntRange getRange() {
            return BackupError.InternalServiceError.Range;
         }

         public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
         }
      }
   }

   /**
    * Value class for the odd codes 201 to 215, whose messages each report a failed connection with
    * an access token.
    */
   @JvmInline
   public static final class InvalidToken implements BackupError {
      private final int errorCode;
      private static final Set<Integer> ErrorCodes;
      public static final BackupError.InvalidToken.Companion Companion;

      private InvalidToken(int errorCode) {
         this.errorCode = errorCode;
      }

      @Override
      public String toString() {
         return toString_impl(this.errorCode);
      }

      @Override
      public int hashCode() {
         return hashCode_impl(this.errorCode);
      }

      @Override
      public boolean equals(Object other) {
         return equals_impl(this.errorCode, other);
      }

      public static final BackupError.InvalidToken box_impl(int errorCode) {
         return new BackupError.InvalidToken(errorCode);
      }

      public static int constructor_impl(int errorCode) {
         return errorCode;
      }

      public static String toString_impl(int errorCode) {
         return BackupErrorKt.buildString(box_impl(errorCode));
      }

      public static int hashCode_impl(int errorCode) {
         return Integer.hashCode(errorCode);
      }

      public static boolean equals_impl(int errorCode, Object other) {
         if (!(other instanceof BackupError.InvalidToken)) {
            return false;
         } else {
            return errorCode == ((BackupError.InvalidToken)other).unbox_impl();
         }
      }

      public static final boolean equals_impl0(int first, int second) {
         return first == second;
      }

      public final int unbox_impl() {
         return this.errorCode;
      }

      static {
         Companion = new BackupError.InvalidToken.Companion((DefaultConstructorMarker)null);
         // Each odd code pairs with the even code one below it in NoToken for the same provider.
         // For example, 207 here and 206 there both name Dropbox.
         ErrorCodes = SetsKt.setOf(new Integer[]{201, 203, 205, 207, 209, 211, 213, 215});
      }

      @Override
      public int getErrorCode() {
         return this.errorCode;
      }

      public static final class Companion {
         private Companion() {
         }

         public final Set<Integer> getErrorCodes() {
            return BackupError.InvalidToken.ErrorCodes;
         }

         public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
         }
      }
   }

   /**
    * Stateless singleton holding the code-to-text table that getMessage uses for every variant.
    */
   public static final class KnownErrorCodeMessages {
      public static final BackupError.KnownErrorCodeMessages INSTANCE = new BackupError.KnownErrorCodeMessages();

      private KnownErrorCodeMessages() {
      }

      // Returns null for codes without a known message.
      public final String get(int errorCode) {
         String message;
         // Codes 100 to 107 are handled by this outer switch, and any other code goes to the inner
         // switch under default.
         switch(errorCode) {
         case 100:
            message = "Could not connect to Nimbostore with the user";
            break;
         case 101:
            message = "Could not list folder.";
            break;
         case 102:
            message = "Runtime error occurred.";
            break;
         case 103:
            message = "Invalid type.";
            break;
         case 104:
            message = "Master shut down.";
            break;
         case 105:
            message = "Timeout";
            break;
         case 106:
            message = "User over quota";
            break;
         case 107:
            message = "Upload error";
            break;
         default:
            // Covers 110 and the contiguous block 200 to 225, so 108, 109 and 111 to 199 have no
            // entry.
            switch(errorCode) {
            case 110:
               message = "Manually stopped";
               break;
            case 200:
               message = "Could not find Facebook access token";
               break;
            case 201:
               message = "Could not connect to Facebook with the access token";
               break;
            case 202:
               message = "Could not find Instagram access token";
               break;
            case 203:
               message = "Could not connect to Instagram with the access token";
               break;
            case 204:
               message = "Could not find Picasa access token";
               break;
            case 205:
               message = "Could not connect to Picasa with the access token";
               break;
            case 206:
               message = "Could not find Dropbox access token";
               break;
            case 207:
               message = "Could not connect to Dropbox with the access token";
               break;
            case 208:
               message = "Could not find Onedrive access token";
               break;
            case 209:
               message = "Could not connect to Onedrive with the access token";
               break;
            case 210:
               message = "Could not find Copy access token";
               break;
            case 211:
               message = "Could not connect to Copy with the access token";
               break;
            case 212:
               message = "Could not find Google Drive access token";
               break;
            case 213:
               message = "Could not connect to Google Drive with the access token";
               break;
            case 214:
               message = "Could not find Google Photos access token";
               break;
            case 215:
               message = "Could not connect to Google Photos with the access token";
               break;
            case 216:
               message = "External Google Photos API error.";
               break;
            case 217:
               message = "Google Photos - Request had insufficient authentication scopes";
               break;
            case 218:
               message = "Dropbox - please, verify your email first.";
               break;
            case 219:
               message = "External Google Drive API error.";
               break;
            case 220:
               message = "External Microsoft API error.";
               break;
            case 221:
               message = "External Dropbox API error.";
               break;
            case 222:
               message = "External Facebook API error.";
               break;
            case 223:
               message = "External Instagram API error.";
               break;
            case 224:
               message = "Did not start backup, unable to back up more than 1 million files and folders.";
               break;
            case 225:
               message = "Partial backup, unable to back up more than 1 million files and folders.";
               break;
            default:
               // Reached for codes such as 0, -1 or 226. getMessage then returns null, and
               // buildString shows "<unknown>".
               message = null;
            }
         }

         return message;
      }
   }

   /**
    * Value class for the even codes 200 to 214, whose messages report a missing access token.
    */
   @JvmInline
   public static final class NoToken implements BackupError {
      private final int errorCode;
      private static final Set<Integer> ErrorCodes;
      public static final BackupError.NoToken.Companion Companion;

      private NoToken(int errorCode) {
         this.errorCode = errorCode;
      }

      @Override
      public String toString() {
         return toString_impl(this.errorCode);
      }

      @Override
      public int hashCode() {
         return hashCode_impl(this.errorCode);
      }

      @Override
      public boolean equals(Object other) {
         return equals_impl(this.errorCode, other);
      }

      public static final BackupError.NoToken box_impl(int errorCode) {
         return new BackupError.NoToken(errorCode);
      }

      public static int constructor_impl(int errorCode) {
         return errorCode;
      }

      public static String toString_impl(int errorCode) {
         return BackupErrorKt.buildString(box_impl(errorCode));
      }

      public static int hashCode_impl(int errorCode) {
         return Integer.hashCode(errorCode);
      }

      public static boolean equals_impl(int errorCode, Object other) {
         if (!(other instanceof BackupError.NoToken)) {
            return false;
         } else {
            return errorCode == ((BackupError.NoToken)other).unbox_impl();
         }
      }

      public static final boolean equals_impl0(int first, int second) {
         return first == second;
      }

      public final int unbox_impl() {
         return this.errorCode;
      }

      static {
         Companion = new BackupError.NoToken.Companion((DefaultConstructorMarker)null);
         ErrorCodes = SetsKt.setOf(new Integer[]{200, 202, 204, 206, 208, 210, 212, 214});
      }

      @Override
      public int getErrorCode() {
         return this.errorCode;
      }

      public static final class Companion {
         private Companion() {
         }

         public final Set<Integer> getErrorCodes() {
            return BackupError.NoToken.ErrorCodes;
         }

         public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
         }
      }
   }

   /**
    * Singleton for code 0. invoke tests for it last, just before falling back to Other.
    */
   public static final class None implements BackupError {
      private static final int errorCode;
      public static final BackupError.None INSTANCE;

      static {
         errorCode = 0;
         INSTANCE = new BackupError.None();
      }

      private None() {
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof BackupError.None)) {
            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         return 2120637945;
      }

      @Override
      public String toString() {
         // Returns plain text rather than calling buildString, which for code 0 would give "0 -
         // <unknown>".
         return "None";
      }

      @Override
      public int getErrorCode() {
         return errorCode;
      }
   }

   /**
    * Fallback value class for any code that invoke cannot place, holding the code unchanged, for
    * example Other(999).
    */
   @JvmInline
   public static final class Other implements BackupError {
      private final int errorCode;

      private Other(int errorCode) {
         this.errorCode = errorCode;
      }

      @Override
      public int getErrorCode() {
         return this.errorCode;
      }

      public static final BackupError.Other box_impl(int errorCode) {
         return new BackupError.Other(errorCode);
      }

      /**
       * No check is made here, so Other can also be built directly for a known code such as 106.
       * Serializing it writes 106, and reading that back gives UserOverQuota.
       */
      public static int constructor_impl(int errorCode) {
         return errorCode;
      }

      public static boolean equals_impl(int errorCode, Object other) {
         if (!(other instanceof BackupError.Other)) {
            return false;
         } else {
            return errorCode == ((BackupError.Other)other).unbox_impl();
         }
      }

      public static final boolean equals_impl0(int first, int second) {
         return first == second;
      }

      public static int hashCode_impl(int errorCode) {
         return Integer.hashCode(errorCode);
      }

      /**
       * Unlisted codes have no message, so Other(999) prints "999 - <unknown>", while Other(110)
       * prints "110 - Manually stopped".
       */
      public static String toString_impl(int errorCode) {
         return BackupErrorKt.buildString(box_impl(errorCode));
      }

      @Override
      public boolean equals(Object other) {
         return equals_impl(this.errorCode, other);
      }

      @Override
      public int hashCode() {
         return hashCode_impl(this.errorCode);
      }

      @Override
      public String toString() {
         return toString_impl(this.errorCode);
      }

      public final int unbox_impl() {
         return this.errorCode;
      }
   }

   /**
    * Value class for codes 105 and 107, which the table reads as "Timeout" and "Upload error".
    */
   @JvmInline
   public static final class ServiceUnavailable implements BackupError {
      private final int errorCode;
      private static final Set<Integer> ErrorCodes;
      public static final BackupError.ServiceUnavailable.Companion Companion;

      private ServiceUnavailable(int errorCode) {
         this.errorCode = errorCode;
      }

      @Override
      public String toString() {
         return toString_impl(this.errorCode);
      }

      @Override
      public int hashCode() {
         return hashCode_impl(this.errorCode);
      }

      @Override
      public boolean equals(Object other) {
         return equals_impl(this.errorCode, other);
      }

      public static final BackupError.ServiceUnavailable box_impl(int errorCode) {
         return new BackupError.ServiceUnavailable(errorCode);
      }

      public static int constructor_impl(int errorCode) {
         return errorCode;
      }

      public static String toString_impl(int errorCode) {
         return BackupErrorKt.buildString(box_impl(errorCode));
      }

      public static int hashCode_impl(int errorCode) {
         return Integer.hashCode(errorCode);
      }

      public static boolean equals_impl(int errorCode, Object other) {
         if (!(other instanceof BackupError.ServiceUnavailable)) {
            return false;
         } else {
            return errorCode == ((BackupError.ServiceUnavailable)other).unbox_impl();
         }
      }

      public static final boolean equals_impl0(int first, int second) {
         return first == second;
      }

      public final int unbox_impl() {
         return this.errorCode;
      }

      static {
         Companion = new BackupError.ServiceUnavailable.Companion((DefaultConstructorMarker)null);
         // 106 lies between these codes but is claimed earlier in invoke by UserOverQuota.
         ErrorCodes = SetsKt.setOf(new Integer[]{105, 107});
      }

      @Override
      public int getErrorCode() {
         return this.errorCode;
      }

      public static final class Companion {
         private Companion() {
         }

         public final Set<Integer> getErrorCodes() {
            return BackupError.ServiceUnavailable.ErrorCodes;
         }

         public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
         }
      }
   }

   /**
    * Groups the two entry-count failures: 224 for a backup that never started and 225 for a
    * partial one.
    */
   public interface TooManyBackupEntries extends BackupError {
      public static final class Interrupted implements BackupError.TooManyBackupEntries {
         public static final BackupError.TooManyBackupEntries.Interrupted INSTANCE = new BackupError.TooManyBackupEntries.Interrupted();
         private static final int errorCode;

         private Interrupted() {
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof BackupError.TooManyBackupEntries.Interrupted)) {
               return false;
            } else {
               return true;
            }
         }

         @Override
         public int hashCode() {
            return -1205410480;
         }

         @Override
         public String toString() {
            return BackupErrorKt.buildString(this);
         }

         @Override
         public int getErrorCode() {
            return errorCode;
         }

         static {
            errorCode = 225;
         }
      }

      public static final class NotStarted implements BackupError.TooManyBackupEntries {
         public static final BackupError.TooManyBackupEntries.NotStarted INSTANCE = new BackupError.TooManyBackupEntries.NotStarted();
         private static final int errorCode;

         private NotStarted() {
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof BackupError.TooManyBackupEntries.NotStarted)) {
               return false;
            } else {
               return true;
            }
         }

         @Override
         public int hashCode() {
            return -1305536160;
         }

         @Override
         public String toString() {
            return BackupErrorKt.buildString(this);
         }

         @Override
         public int getErrorCode() {
            return errorCode;
         }

         static {
            errorCode = 224;
         }
      }
   }

   /**
    * Singleton with code -1. invoke never returns it, because -1 matches no check and becomes
    * Other(-1).
    */
   public static final class Unknown implements BackupError {
      private static final int errorCode;
      public static final BackupError.Unknown INSTANCE;

      private Unknown() {
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof BackupError.Unknown)) {
            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         return -1157367319;
      }

      @Override
      public String toString() {
         // Fixed text, because -1 has no message entry and buildString would print "-1 -
         // <unknown>".
         return "Unknown";
      }

      @Override
      public int getErrorCode() {
         return errorCode;
      }

      static {
         // INSTANCE is assigned before errorCode, but the constructor reads no static state, so
         // the instance reports -1 once initialization finishes.
         INSTANCE = new Unknown();
         errorCode = -1;
      }
   }

   /**
    * Singleton for code 106, which is the first code that invoke tests.
    */
   public static final class UserOverQuota implements BackupError {
      private static final int errorCode;
      public static final BackupError.UserOverQuota INSTANCE;

      private UserOverQuota() {
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof BackupError.UserOverQuota)) {
            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         return -1226794792;
      }

      @Override
      public String toString() {
         return BackupErrorKt.buildString(this);
      }

      @Override
      public int getErrorCode() {
         return errorCode;
      }

      static {
         INSTANCE = new UserOverQuota();
         errorCode = 106;
      }
   }

   public static final class Companion {
      static final BackupError.Companion $$INSTANCE = new BackupError.Companion();

      private Companion() {
      }

      /**
       * Supplies the int-based serializer, the same one the annotation on the interface names.
       */
      public final KSerializer<BackupError> serializer() {
         return BackupErrorSerializer.INSTANCE;
      }

      // Maps a raw error code to its typed error; unmatched codes become Other.
      public final BackupError invoke(int errorCode) {
         // The groups tested below share no codes, so reordering the checks changes no result
         // unless a code is added to two groups.
         BackupError.UserOverQuota quota = BackupError.UserOverQuota.INSTANCE;
         if (errorCode == quota.getErrorCode()) {
            return quota;
         }
         if (NoToken.Companion.getErrorCodes().contains(errorCode)) {
            return BackupError.NoToken.box_impl(BackupError.NoToken.constructor_impl(errorCode));
         }
         if (InvalidToken.Companion.getErrorCodes().contains(errorCode)) {
            return BackupError.InvalidToken.box_impl(BackupError.InvalidToken.constructor_impl(errorCode));
         }
         // This set does not contain 218, so EmailNotVerified is matched further down.
         if (BackupProviderError.Companion.getErrorCodes().contains(errorCode)) {
            return BackupError.BackupProviderError.box_impl(BackupError.BackupProviderError.constructor_impl(errorCode));
         }
         // Inclusive test against both range ends: 100 and 104 match, while 99 and 105 do not.
         IntProgression range = InternalServiceError.Companion.getRange();
         int first = range.getFirst();
         if (errorCode <= range.getLast() && first <= errorCode) {
            return BackupError.InternalServiceError.box_impl(BackupError.InternalServiceError.constructor_impl(errorCode));
         }
         if (ServiceUnavailable.Companion.getErrorCodes().contains(errorCode)) {
            return BackupError.ServiceUnavailable.box_impl(BackupError.ServiceUnavailable.constructor_impl(errorCode));
         }
         // Trace for 224: it is in no set and outside 100 to 104, so it reaches this check and
         // returns NotStarted.
         BackupError.TooManyBackupEntries.NotStarted notStarted = BackupError.TooManyBackupEntries.NotStarted.INSTANCE;
         if (errorCode == notStarted.getErrorCode()) {
            return notStarted;
         }
         BackupError.TooManyBackupEntries.Interrupted interrupted = BackupError.TooManyBackupEntries.Interrupted.INSTANCE;
         if (errorCode == interrupted.getErrorCode()) {
            return interrupted;
         }
         BackupError.GooglePhotos.InsufficientPermissions permissions = BackupError.GooglePhotos.InsufficientPermissions.INSTANCE;
         if (errorCode == permissions.getErrorCode()) {
            return permissions;
         }
         // 218 matches none of the sets above, so this check returns EmailNotVerified for it.
         BackupError.Dropbox.EmailNotVerified emailNotVerified = BackupError.Dropbox.EmailNotVerified.INSTANCE;
         if (errorCode == emailNotVerified.getErrorCode()) {
            return emailNotVerified;
         }
         // No set or range above contains 0, so a zero code always ends here with None.
         BackupError.None none = BackupError.None.INSTANCE;
         if (errorCode == none.getErrorCode()) {
            return none;
         }
         // Any code left over, including -1, 108, 110 and 226, is wrapped unchanged in Other.
         return BackupError.Other.box_impl(BackupError.Other.constructor_impl(errorCode));
      }
   }
}
