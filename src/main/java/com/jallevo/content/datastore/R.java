package com.jallevo.content.datastore;

public final class R {
  private R() {
  }
}
