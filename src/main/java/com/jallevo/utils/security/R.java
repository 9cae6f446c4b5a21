package com.jallevo.utils.security;

public final class R {

  private R() {}
}
