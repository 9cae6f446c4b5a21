package com.jallevo.file.video;

import unnamed.mv3;
import unnamed.zu3;

public final class OpenVideoActionFragment_MembersInjector implements zu3<OpenVideoActionFragment> {
  private final mv3<OpenVideoActionPresenter> presenterProvider;

  public OpenVideoActionFragment_MembersInjector(
      mv3<OpenVideoActionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static zu3<OpenVideoActionFragment> create(
      mv3<OpenVideoActionPresenter> presenterProvider) {
    return new OpenVideoActionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OpenVideoActionFragment fragment) {
    // Stores the provider itself, not a presenter, so a presenter is obtained only when
    // createPresenter asks for one.
    injectPresenterProvider(fragment, presenterProvider);
  }

  public static void injectPresenterProvider(OpenVideoActionFragment fragment,
      mv3<OpenVideoActionPresenter> presenterProvider) {
    fragment.presenterProvider = presenterProvider;
  }
}
