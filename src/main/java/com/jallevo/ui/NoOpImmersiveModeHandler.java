/*
 * Immersive-mode handler whose three calls do nothing and keep no state; one shared INSTANCE
 * serves every caller.
 */
package com.jallevo.ui;

final class NoOpImmersiveModeHandler implements ImmersiveModeHandler {
  public static final NoOpImmersiveModeHandler INSTANCE = new NoOpImmersiveModeHandler();

  private NoOpImmersiveModeHandler() {
  }

  @Override
  public void prepareImmersiveMode() {
  }

  @Override
  public void setImmersiveMode(boolean immersiveModeEnabled) {
  }

  @Override
  public void release() {
  }
}
