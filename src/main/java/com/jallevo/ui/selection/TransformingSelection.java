/*
 * Presents a Selection<T> as a Selection<R> by converting values in both directions, while every
 * bit of state stays in the wrapped delegate. Reads such as getSelection, iterator, toArray and
 * filter pass delegate items through mapFunction. Writes and lookups such as setSelected,
 * isSelected, setSelection and intersect first convert R values back with inverseMapFunction.
 * Listeners, bulk mode, the enabled flag and the count are forwarded unchanged, so the two
 * functions have to undo each other for lookups to find the items that iteration reports.
 */
package com.jallevo.ui.selection;

import com.jallevo.utils.Collections;
import com.jallevo.utils.Preconditions;

import java.util.Collection;
import java.util.Iterator;
import java.util.function.Function;
import java.util.function.Predicate;

public class TransformingSelection<T, R> implements Selection<R> {
   private static final long serialVersionUID = 1468893733823946806L;
   private final Selection<T> delegate;
   private final Function<? super T, ? extends R> mapFunction;
   private final Function<? super R, ? extends T> inverseMapFunction;

   public TransformingSelection(Selection<T> delegate, Function<? super T, ? extends R> mapFunction, Function<? super R, ? extends T> inverseMapFunction) {
      this.delegate = Preconditions.checkNotNull(delegate);
      this.mapFunction = Preconditions.checkNotNull(mapFunction);
      this.inverseMapFunction = Preconditions.checkNotNull(inverseMapFunction);
   }

   @Override
   public void addOnSelectionChangedListener(OnSelectionChangedListener listener) {
      this.delegate.addOnSelectionChangedListener(listener);
   }

   @Override
   public void addOnSelectionStateChangedListener(OnSelectionStateChangedListener listener) {
      this.delegate.addOnSelectionStateChangedListener(listener);
   }

   @Override
   public void beginBulkSelection() {
      this.delegate.beginBulkSelection();
   }

   @Override
   public void clear() {
      this.delegate.clear();
   }

   @Override
   public void endBulkSelection() {
      this.delegate.endBulkSelection();
   }

   @Override
   public boolean filter(Predicate<R> filter) {
      // The caller's predicate sees the mapped value, so mapFunction runs for each item the
      // delegate tests, on every filter call.
      return this.delegate.filter((item) -> {
         R transformed = this.mapFunction.apply(item);
         return filter.test(transformed);
      });
   }

   @Override
   public Collection<R> getSelection() {
      return Collections.transform(this.delegate, this.mapFunction);
   }

   @Override
   public boolean intersect(Iterable<R> selection) {
      // Incoming R items are converted to T before the delegate intersects them with its own
      // selection.
      return this.delegate.intersect(Collections.transform(selection, this.inverseMapFunction));
   }

   public Function<? super R, ? extends T> inverseMapFunction() {
      return this.inverseMapFunction;
   }

   @Override
   public boolean isEnabled() {
      return this.delegate.isEnabled();
   }

   @Override
   public boolean isSelected(R item) {
      // The result depends on inverseMapFunction producing a value the delegate treats as equal to
      // the one it stored.
      return this.delegate.isSelected(this.inverseMapFunction.apply(item));
   }

   @Override
   public Iterator<R> iterator() {
      return (Iterator<R>) Collections.transform(this.delegate, this.mapFunction).iterator();
   }

   public Function<? super T, ? extends R> mapFunction() {
      return this.mapFunction;
   }

   /**
    * Returns the wrapped delegate; since this wrapper keeps no state of its own, changes made on
    * the delegate show through here.
    */
   public Selection<T> origin() {
      return this.delegate;
   }

   @Override
   public void removeOnSelectionChangedListener(OnSelectionChangedListener listener) {
      this.delegate.removeOnSelectionChangedListener(listener);
   }

   @Override
   public void removeOnSelectionStateChangedListener(OnSelectionStateChangedListener listener) {
      this.delegate.removeOnSelectionStateChangedListener(listener);
   }

   @Override
   public int selectionCount() {
      // The count comes from the delegate without calling either function.
      return this.delegate.selectionCount();
   }

   @Override
   public void setEnabled(boolean enabled) {
      this.delegate.setEnabled(enabled);
   }

   @Override
   public boolean setSelected(R item, boolean selected) {
      return this.delegate.setSelected(this.inverseMapFunction.apply(item), selected);
   }

   @Override
   public boolean setSelection(Iterable<R> items) {
      return this.delegate.setSelection(Collections.transform(items, this.inverseMapFunction));
   }

   @Override
   public Object[] toArray() {
      // Array elements are the mapped R values taken from getSelection.
      return this.getSelection().toArray();
   }

   @Override
   public <T> T[] toArray(T[] a) {
      // This method's own type parameter T shadows the class's T; it is the element type of the
      // array passed in, unrelated to the delegate's item type.
      return this.getSelection().toArray(a);
   }
}
