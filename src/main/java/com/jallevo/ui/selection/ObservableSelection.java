/*
 * Decorates another Selection so that a subclass hears, through onChange, about items entering or
 * leaving it. setSelected reports single changes and filter reports each item its predicate
 * rejects. clear and setSelection replay the whole current selection through onClear before or
 * after delegating.
 */
package com.jallevo.ui.selection;

import java.util.Collection;
import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public abstract class ObservableSelection<T> extends ForwardingSelection<T> {
   public static final int $stable = 8;

   public ObservableSelection(Selection<T> delegate) {
      super(delegate);
   }

   public int getSize() {
      return super.size();
   }

   /**
    * Reports only when the delegate says the item actually changed, so selecting an already
    * selected item stays silent.
    */
   public boolean setSelected(T item, boolean selected) {
      boolean val = super.setSelected(item, selected);
      if (val) {
         this.onChange(item, selected);
      }

      return val;
   }

   public boolean setSelection(Iterable<T> selection) {
      if (this.selectionCount() > 0) {
         this.onClear();
      }

      boolean val = super.setSelection(selection);
      if (val) {
         // Every subclass resets its counts in onClear, so the new items are counted from zero
         // even when an intersect has dropped items without onChange.
         this.onClear();
         Collection<T> currentSelection = this.getSelection();
         for (T element : currentSelection) {
            this.onChange(element, true);
         }
      }

      return val;
   }

   public boolean filter(final Predicate<T> predicate) {
      final ObservableSelection<T> selection = this;
      // Calls onChange while the delegate is still testing, so the item is reported before it is
      // removed.
      Function1<T, Boolean> notifyingPredicate = item -> {
         boolean keep = predicate.test(item);
         if (!keep) {
            selection.onChange(item, false);
         }
         return keep;
      };
      return super.filter(item -> notifyingPredicate.invoke(item));
   }

   public void clear() {
      this.onClear();
      super.clear();
      Selection<T> delegate = this.delegate();
      // Also runs onClear on a delegate that is itself observable, after the delegate has been
      // cleared.
      if (delegate instanceof ObservableSelection) {
         ((ObservableSelection)delegate).onClear();
      }

   }

   public void onClear() {
      Collection<T> selection = this.getSelection();
      for (T element : selection) {
         this.onChange(element, false);
      }

   }

   public abstract void onChange(T item, boolean selected);

   public final int size() {
      return this.getSize();
   }
}
