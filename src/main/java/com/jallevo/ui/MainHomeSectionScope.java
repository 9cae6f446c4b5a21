package com.jallevo.ui;

import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public interface MainHomeSectionScope {

  /**
   * Generic action button for the main home section. For specialized actions, use
   * {@link #Element}.
   */
  void Action_ww6aTOc(String elementKey, String label, Painter icon,
              long color, Function0<Unit> onClick, Composer composer, int changed);

  /**
   * Lower-level counterpart of Action_ww6aTOc: the caller supplies the content itself, together
   * with its group and dimensions.
   */
  void Element(String elementKey, ElementGroup elementGroup, Dimension width, Dimension height,
               Function2<? super Composer, ? super Integer, Unit> content,
               Composer composer, int changed);
}
