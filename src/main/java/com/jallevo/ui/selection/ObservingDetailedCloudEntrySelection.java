/*
 * Wraps a DefaultDetailedCloudEntrySelection, forwarding every Selection and permission query to
 * it, and adds two optional callbacks. onItemChanged fires after a setSelected that changed the
 * delegate, but only outside a bulk block; onBulkSelectionEnded fires when the outermost bulk
 * block closes. bulkDepth is kept here alongside the delegate's own bulk nesting, so calls to
 * beginBulkSelection and endBulkSelection must stay paired. setSelection, filter, intersect and
 * clear go straight to the delegate and fire neither callback.
 */
package com.jallevo.ui.selection;

import com.jallevo.file.DetailedCloudEntry;

import java.util.Iterator;
import java.util.function.Predicate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.CollectionToArray;

public final class ObservingDetailedCloudEntrySelection<T extends DetailedCloudEntry> implements DetailedCloudEntrySelection<T> {
   public static final int $stable;
   /**
    * Holds the actual selection; this class keeps no items of its own.
    */
   private final DefaultDetailedCloudEntrySelection<T> delegate;
   /**
    * Null until set; setSelected then skips the call.
    */
   private Function2<? super T, ? super Boolean, Unit> onItemChanged;
   private Function0<Unit> onBulkSelectionEnded;
   /**
    * Count of open bulk blocks started through this wrapper; zero means single changes are
    * reported at once.
    */
   private int bulkDepth;

   public boolean isSelected(T item) {
      return this.delegate.isSelected(item);
   }

   /**
    * Kotlin's collection helper builds the array by iterating this wrapper, which yields the
    * delegate's items.
    */
   public Object[] toArray() {
      return CollectionToArray.toArray(this);
   }

   public Object[] toArray(Object[] array) {
      return CollectionToArray.toArray(this, array);
   }

   public ObservingDetailedCloudEntrySelection(DefaultDetailedCloudEntrySelection<T> delegate) {
      this.delegate = delegate;
   }

   public final Function2<T, Boolean, Unit> getOnItemChanged() {
      // Casts the stored callback to exact parameter types for callers; the object returned is the
      // same one stored.
      return (Function2<T, Boolean, Unit>) (Function2) this.onItemChanged;
   }

   public final void setOnItemChanged(Function2<? super T, ? super Boolean, Unit> onItemChanged) {
      this.onItemChanged = onItemChanged;
   }

   public final Function0<Unit> getOnBulkSelectionEnded() {
      return this.onBulkSelectionEnded;
   }

   public final void setOnBulkSelectionEnded(Function0<Unit> onBulkSelectionEnded) {
      this.onBulkSelectionEnded = onBulkSelectionEnded;
   }

   public void addOnSelectionChangedListener(Selection.OnSelectionChangedListener listener) {
      this.delegate.addOnSelectionChangedListener(listener);
   }

   public void addOnSelectionStateChangedListener(Selection.OnSelectionStateChangedListener listener) {
      this.delegate.addOnSelectionStateChangedListener(listener);
   }

   /**
    * Depth is raised here and lowered in endBulkSelection; two nested begins give depth 2, and
    * only the second end, which brings it to 0, fires onBulkSelectionEnded.
    */
   public void beginBulkSelection() {
      ++this.bulkDepth;
      this.delegate.beginBulkSelection();
   }

   public boolean canCreate() {
      return this.delegate.canCreate();
   }

   public boolean canDelete() {
      return this.delegate.canDelete();
   }

   public boolean canManage() {
      return this.delegate.canManage();
   }

   public boolean canModify() {
      return this.delegate.canModify();
   }

   public boolean canRead() {
      return this.delegate.canRead();
   }

   public void clear() {
      this.delegate.clear();
   }

   public void endBulkSelection() {
      // The delegate is told first; only afterwards is the depth lowered and the end callback
      // considered.
      this.delegate.endBulkSelection();
      --this.bulkDepth;
      if (this.bulkDepth == 0) {
         // Read into a local so the null check and the call use the same callback.
         Function0<Unit> onBulkSelectionEnded = this.onBulkSelectionEnded;
         if (onBulkSelectionEnded != null) {
            onBulkSelectionEnded.invoke();
         }
      }

   }

   public boolean filter(Predicate predicate) {
      return this.delegate.filter(predicate);
   }

   public boolean hasBackupDevice() {
      return this.delegate.hasBackupDevice();
   }

   public boolean hasBackupDevicesRoot() {
      return this.delegate.hasBackupDevicesRoot();
   }

   public boolean hasBackupEntries() {
      return this.delegate.hasBackupEntries();
   }

   public boolean hasBackupRoot() {
      return this.delegate.hasBackupRoot();
   }

   public boolean hasMounts() {
      return this.delegate.hasMounts();
   }

   public boolean intersect(Iterable iterable) {
      return this.delegate.intersect(iterable);
   }

   public boolean isEnabled() {
      return this.delegate.isEnabled();
   }

   public boolean isEncrypted() {
      return this.delegate.isEncrypted();
   }

   public boolean isFromCategory(int category) {
      return this.delegate.isFromCategory(category);
   }

   public boolean isMountsOnly() {
      return this.delegate.isMountsOnly();
   }

   public boolean isOfflineAccessible() {
      return this.delegate.isOfflineAccessible();
   }

   public boolean isOnlyFiles() {
      return this.delegate.isOnlyFiles();
   }

   public boolean isOnlyFolders() {
      return this.delegate.isOnlyFolders();
   }

   public boolean isPlaintext() {
      return this.delegate.isPlaintext();
   }

   public boolean isPublicOnly() {
      return this.delegate.isPublicOnly();
   }

   public boolean isPublicRoot() {
      return this.delegate.isPublicRoot();
   }

   public Iterator<T> iterator() {
      return this.delegate.iterator();
   }

   public void removeOnSelectionChangedListener(Selection.OnSelectionChangedListener listener) {
      this.delegate.removeOnSelectionChangedListener(listener);
   }

   public void removeOnSelectionStateChangedListener(Selection.OnSelectionStateChangedListener listener) {
      this.delegate.removeOnSelectionStateChangedListener(listener);
   }

   public int selectionCount() {
      return this.delegate.selectionCount();
   }

   public void setEnabled(boolean enabled) {
      this.delegate.setEnabled(enabled);
   }

   /**
    * Within a bulk block changed items are not reported individually; only onBulkSelectionEnded
    * signals the end of the block. Example: with bulkDepth 1, selecting a new item returns true
    * but calls no onItemChanged.
    */
   public boolean setSelected(T item, boolean selected) {
      boolean changed = this.delegate.setSelected(item, selected);
      if (changed && this.bulkDepth == 0) {
         Function2<? super T, ? super Boolean, Unit> onItemChanged = this.onItemChanged;
         if (onItemChanged != null) {
            onItemChanged.invoke(item, selected);
         }
      }

      return changed;
   }

   /**
    * Replaces the selection without calling onItemChanged for any item.
    */
   public boolean setSelection(Iterable iterable) {
      return this.delegate.setSelection(iterable);
   }

   static {
      $stable = 8;
   }
}
