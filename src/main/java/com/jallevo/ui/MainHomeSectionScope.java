package com.jallevo.ui;

import unnamed.elb;
import unnamed.eng;
import unnamed.ih2;
import unnamed.pg6;
import unnamed.zf6;

public interface MainHomeSectionScope {

  /**
   * Generic action button for the main home section. For specialized actions, use
   * {@link #Element}.
   */
  void Action_ww6aTOc(String label, String elementKey, elb icon,
              long color, zf6<eng> onClick, ih2 composer, int changed);

  /**
   * Lower-level counterpart of Action_ww6aTOc: the caller supplies the content itself, together
   * with its group and dimensions.
   */
  void Element(String elementKey, ElementGroup elementGroup, Dimension width, Dimension height,
               pg6<? super ih2, ? super Integer, eng> content,
               ih2 composer, int changed);
}
