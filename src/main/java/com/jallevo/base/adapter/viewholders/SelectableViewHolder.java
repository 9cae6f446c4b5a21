/*
 * Lets a view holder report and change its selectable and selected flags.
 */
package com.jallevo.base.adapter.viewholders;

public interface SelectableViewHolder {
  boolean isSelectable();
  boolean isSelected();
  void setSelectable(boolean selectable);
  void setSelected(boolean selected);
}
