package com.jallevo.dataset.filerequests;

public final class R {
  private R() { }
}
