package com.jallevo.dataset.sharedlinks;

public final class R {
  private R() { }
}
