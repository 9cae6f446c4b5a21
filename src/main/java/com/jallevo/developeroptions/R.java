package com.jallevo.developeroptions;

public final class R {
  private R() { }
}
