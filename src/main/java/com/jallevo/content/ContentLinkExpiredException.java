/*
 * A checked exception that carries no message or cause.
 */
package com.jallevo.content;

final class ContentLinkExpiredException extends Exception {
  public ContentLinkExpiredException() {
  }
}
