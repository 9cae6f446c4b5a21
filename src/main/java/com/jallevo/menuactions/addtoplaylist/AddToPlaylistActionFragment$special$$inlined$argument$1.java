/*
 * Reads the FileDataSetRule stored in the owning fragment's arguments bundle, for use as the
 * initializer of a lazily computed property.
 */
package com.jallevo.menuactions.addtoplaylist;

import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jallevo.dataset.cloudentry.FileDataSetRule;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AddToPlaylistActionFragment$special$$inlined$argument$1 implements Function0 {
  final Fragment $this_argument;

  public AddToPlaylistActionFragment$special$$inlined$argument$1(Fragment $receiver) {
    super();
    this.$this_argument = $receiver;
  }

  @Override
  public final FileDataSetRule invoke() {
    // requireArguments throws an IllegalStateException when the fragment was created without
    // arguments.
    Bundle myBundle = this.$this_argument.requireArguments();
    // The key must match ARG_DATA_SET_RULE in AddToPlaylistActionFragment, since the same literal
    // is written there.
    Intrinsics.checkNotNullExpressionValue(myBundle, "requireArguments(...)");
    Serializable serializable;
    // On API 33 and above the typed overload is used; older releases fall back to the untyped call
    // plus a cast.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      serializable = myBundle.getSerializable("AddToPlaylistActionFragment.ARG_DATA_SET_RULE", FileDataSetRule.class);
    } else {
      serializable = (FileDataSetRule) myBundle.getSerializable("AddToPlaylistActionFragment.ARG_DATA_SET_RULE");
    }
    // A missing value fails here with a NullPointerException instead of returning null to the
    // caller.
    Intrinsics.checkNotNull(serializable);
    return (FileDataSetRule) serializable;
  }
}
