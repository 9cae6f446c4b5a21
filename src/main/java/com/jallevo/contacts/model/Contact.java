/*
 * Defines the contact shape shared by loaders and parsers, plus a Type enum with an integer code.
 * toInt and fromInt map EMAIL_USER through BUSINESS_USER to 1 through 6. OTHER encodes as -1, and
 * any unrecognised code decodes to OTHER, so OTHER round-trips but the original unknown code is
 * lost. iconUrl has no getter form among the defaults.
 */
package com.jallevo.contacts.model;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public interface Contact extends Serializable {
   String email();

   String iconUrl();

   Long id();

   String name();

   Contact.Type type();

   /**
    * Getter forms of the members above, which Kotlin callers read as properties.
    */
   default String getEmail() {
      return email();
   }

   default Long getId() {
      return id();
   }

   default String getName() {
      return name();
   }

   default Contact.Type getType() {
      return type();
   }

   enum Type {
      EMAIL_USER,
      FACEBOOK_USER,
      GOOGLE_USER,
      SHARE_CONTACT,
      BUSINESS_TEAM,
      BUSINESS_USER,
      OTHER;

      public static final Contact.Type.Companion Companion = new Contact.Type.Companion();
      /**
       * Built once from values(), so getEntries returns one shared list instead of a fresh array
       * on each call.
       */
      private static final EnumEntries<Contact.Type> ENTRIES = EnumEntriesKt.enumEntries(values());

      /**
       * Delegates to Companion, so static Java calls and Kotlin companion calls use the same
       * mapping.
       */
      public static final Contact.Type fromInt(int value) {
         return Companion.fromInt(value);
      }

      public static EnumEntries<Contact.Type> getEntries() {
         return ENTRIES;
      }

      /**
       * Switches on ordinal, so reordering the constants changes the codes. Example: BUSINESS_TEAM
       * has ordinal 4 and encodes as 5.
       */
      public final int toInt() {
         byte result;
         switch(this.ordinal()) {
         case 0:
            result = 1;
            break;
         case 1:
            result = 2;
            break;
         case 2:
            result = 3;
            break;
         case 3:
            result = 4;
            break;
         case 4:
            result = 5;
            break;
         case 5:
            result = 6;
            break;
         default:
            result = -1;
         }

         return result;
      }

      public static final class Companion {
         private Companion() {
         }

         /**
          * Inverse of toInt for 1 through 6. Any other value, such as 0, 7 or -1, gives OTHER.
          */
         public final Contact.Type fromInt(int value) {
            Contact.Type type;
            switch(value) {
            case 1:
               type = Contact.Type.EMAIL_USER;
               break;
            case 2:
               type = Contact.Type.FACEBOOK_USER;
               break;
            case 3:
               type = Contact.Type.GOOGLE_USER;
               break;
            case 4:
               type = Contact.Type.SHARE_CONTACT;
               break;
            case 5:
               type = Contact.Type.BUSINESS_TEAM;
               break;
            case 6:
               type = Contact.Type.BUSINESS_USER;
               break;
            default:
               type = Contact.Type.OTHER;
            }

            return type;
         }
      }
   }
}
