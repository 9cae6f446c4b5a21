/*
 * Four states in declaration order ERROR, IDLE, SCANNING, COMPLETED, so their ordinals run from 0
 * to 3.
 */
package com.jallevo.autoupload;

public enum ScanningState {
  ERROR,

  IDLE,

  SCANNING,

  COMPLETED;
}
