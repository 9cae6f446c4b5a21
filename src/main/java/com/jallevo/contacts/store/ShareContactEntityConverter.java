/*
 * Builds contacts from share rows that hold only an email address, and provides the column lists a
 * query needs to read them.
 */
package com.jallevo.contacts.store;

import android.database.Cursor;

import com.jallevo.contacts.model.Contact;
import com.jallevo.contacts.model.DefaultContact;
import com.jallevo.database.EntityConverter;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class ShareContactEntityConverter implements EntityConverter<Contact> {

  public static final ShareContactEntityConverter INSTANCE = new ShareContactEntityConverter();

  private static final List<String> projection = CollectionsKt.listOf("email");

  /**
   * Fifteen columns: a constant literal where the other layouts put the contact type, the email
   * second, then thirteen NULLs. This lets the query line up with the other converters' union
   * layouts.
   */
  private static final List<String> unionProjection = CollectionsKt.listOf("4",
      "email",
      "NULL",
      "NULL",
      "NULL",
      "NULL",
      "NULL",
      "NULL",
      "NULL",
      "NULL",
      "NULL",
      "NULL",
      "NULL",
      "NULL",
      "NULL");

  private ShareContactEntityConverter() {
    }

  /**
   * Reads the email at column 1, its place in unionProjection. A NULL email throws
   * NullPointerException. The email fills both name and email, and the type is always EMAIL_USER
   * whatever column 0 holds.
   */
  @Override
  public Contact convert(Cursor valueCursor) {
      final String value = Objects.requireNonNull(valueCursor.getString(1));
      // Mask 12: the third and fourth arguments take their default values
      return new DefaultContact(value, value, null, null, Contact.Type.EMAIL_USER, 12, null);
  }

  public List<String> getProjection() {
    return projection;
  }

  public List<String> getUnionProjection() {
    return unionProjection;
  }
}
