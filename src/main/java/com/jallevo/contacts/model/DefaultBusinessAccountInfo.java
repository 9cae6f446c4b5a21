/*
 * Immutable business account record that implements BusinessAccountInfo; the serializer fills its
 * fields by their ParameterValue keys. Each field is readable twice, through an interface accessor
 * and through a get-style getter that returns the same reference. owner() returns the wider
 * BusinessUserContact type, while getOwner returns the concrete DefaultBusinessUserContact.
 */
package com.jallevo.contacts.model;

import com.jallevo.networking.serialization.ParameterValue;

import java.util.Date;

public final class DefaultBusinessAccountInfo implements BusinessAccountInfo {
   @ParameterValue("company")
   private final String companyName;
   @ParameterValue("created")
   private final Date accountCreationDate;
   @ParameterValue("modified")
   private final Date accountLastModificationDate;
   @ParameterValue("owner")
   private final DefaultBusinessUserContact owner;
   /**
    * Read under the key "memberinfo"; memberInfo() and getMemberCountInfo both return this field.
    */
   @ParameterValue("memberinfo")
   private final BusinessAccountMemberCountInfo memberCountInfo;
   @ParameterValue("settings")
   private final BusinessAccountSettings businessAccountSettings;
   @ParameterValue("phone")
   private final String phoneNumber;

   /**
    * Stores every argument as given, with no null checks or copies. The Date objects are shared
    * with the caller, so mutating one afterwards changes this record.
    */
   public DefaultBusinessAccountInfo(String companyName, Date accountCreationDate, Date accountLastModificationDate, DefaultBusinessUserContact owner, BusinessAccountMemberCountInfo memberCountInfo, BusinessAccountSettings businessAccountSettings, String phoneNumber) {
      this.companyName = companyName;
      this.accountCreationDate = accountCreationDate;
      this.accountLastModificationDate = accountLastModificationDate;
      this.owner = owner;
      this.memberCountInfo = memberCountInfo;
      this.businessAccountSettings = businessAccountSettings;
      this.phoneNumber = phoneNumber;
   }

   @Override
   public Date accountCreationDate() {
      // Returns the stored Date itself, so a caller that changes it alters this record.
      return this.accountCreationDate;
   }

   @Override
   public Date accountLastModificationDate() {
      return this.accountLastModificationDate;
   }

   @Override
   public BusinessAccountSettings accountSettings() {
      return this.businessAccountSettings;
   }

   @Override
   public String companyName() {
      return this.companyName;
   }

   /**
    * The get-style getters duplicate the interface accessors so Kotlin can read them as
    * properties; both forms read the same fields.
    */
   public final Date getAccountCreationDate() {
      return this.accountCreationDate;
   }

   public final Date getAccountLastModificationDate() {
      return this.accountLastModificationDate;
   }

   public final BusinessAccountSettings getBusinessAccountSettings() {
      return this.businessAccountSettings;
   }

   public final String getCompanyName() {
      return this.companyName;
   }

   public final BusinessAccountMemberCountInfo getMemberCountInfo() {
      return this.memberCountInfo;
   }

   public final DefaultBusinessUserContact getOwner() {
      return this.owner;
   }

   public final String getPhoneNumber() {
      return this.phoneNumber;
   }

   @Override
   public BusinessAccountMemberCountInfo memberInfo() {
      return this.memberCountInfo;
   }

   /**
    * The return type is widened to the interface type; use getOwner for the concrete
    * DefaultBusinessUserContact.
    */
   @Override
   public BusinessUserContact owner() {
      return this.owner;
   }

   @Override
   public String phoneNumber() {
      return this.phoneNumber;
   }
}
