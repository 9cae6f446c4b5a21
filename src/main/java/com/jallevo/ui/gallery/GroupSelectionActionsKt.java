/*
 * Group-level selection helpers for a paged gallery, where each ElementGroup covers the positions
 * from its start position up to start plus element count. Every public function wraps the paged
 * list's peek in a bound function reference and passes it, with the list's item count, to one of
 * two private helpers. isGroupFullyLoaded decides whether every position of the group is in range
 * and loaded, and loadedGroupItems collects whichever items are loaded. The toggle, select-all and
 * is-selected functions then compare those items against a DetailedCloudEntrySelection, and items
 * not yet loaded are never added or removed.
 */
package com.jallevo.ui.gallery;

import com.jallevo.dataset.ElementGroup;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.ui.files.FilePagingDataSet;
import com.jallevo.ui.selection.DetailedCloudEntrySelection;
import com.jallevo.util.GroupLazyPagingItems;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.compose.LazyPagingItems;

public final class GroupSelectionActionsKt {
   /**
    * Groups with 5000 or more elements never count as selectable; isGroupFullyLoaded applies the
    * same bound as a literal.
    */
   private static final int MAX_GROUP_SELECTION_SIZE = 5000;

   public static final boolean isGroupSelectable(FilePagingDataSet<?> dataSet, ElementGroup group, LazyPagingItems<DetailedCloudEntry> pagedItems) {
      Intrinsics.checkNotNullParameter(dataSet, "<this>");
      Intrinsics.checkNotNullParameter(group, "group");
      Intrinsics.checkNotNullParameter(pagedItems, "pagedItems");
      // Only groups the data set currently reports are eligible, so a null group list or an
      // unknown group yields false before any item is peeked.
      List groups = dataSet.getGroups();
      if (groups != null && groups.contains(group)) {
         // Bound reference to pagedItems.peek(int)
         final class SelectablePeek extends FunctionReferenceImpl implements Function1 {
            public final DetailedCloudEntry invoke(int position) {
               // LazyPagingItems.peek reads the presented item without notifying Paging of the
               // access, so checking a group does not trigger page loads.
               return (DetailedCloudEntry) ((LazyPagingItems) receiver).peek(position);
            }

            @Override
            public Object invoke(Object position) {
               // The helpers call itemAt.invoke with an int, so this generic invoke receives the
               // position boxed; it unboxes it and forwards to the typed overload.
               return this.invoke(((Number) position).intValue());
            }

            public SelectablePeek(Object pagedItems) {
               super(1, pagedItems, LazyPagingItems.class, "peek", "peek(I)Ljava/lang/Object;", 0);
            }
         }
         // The list's item count is the upper bound, so positions at or past it count as not
         // loaded.
         return isGroupFullyLoaded(group, pagedItems.getItemCount(), new SelectablePeek(pagedItems));
      } else {
         return false;
      }
   }

   /**
    * The decision to add or remove uses only the currently loaded items, and this overload leaves
    * the selection's enabled state unchanged.
    */
   public static final void toggleGroupSelection(ElementGroup group, LazyPagingItems<DetailedCloudEntry> pagedItems, DetailedCloudEntrySelection<DetailedCloudEntry> selection) {
      Intrinsics.checkNotNullParameter(group, "group");
      Intrinsics.checkNotNullParameter(pagedItems, "pagedItems");
      Intrinsics.checkNotNullParameter(selection, "selection");
      // Bound reference to pagedItems.peek(int)
      final class TogglePeek extends FunctionReferenceImpl implements Function1 {
         public final DetailedCloudEntry invoke(int position) {
            return (DetailedCloudEntry) ((LazyPagingItems) receiver).peek(position);
         }

         @Override
         public Object invoke(Object position) {
            return this.invoke(((Number) position).intValue());
         }

         public TogglePeek(Object pagedItems) {
            super(1, pagedItems, LazyPagingItems.class, "peek", "peek(I)Ljava/lang/Object;", 0);
         }
      }
      List groupItems = loadedGroupItems(group, pagedItems.getItemCount(), new TogglePeek(pagedItems));
      if (!groupItems.isEmpty()) {
         if (groupItems != null && groupItems.isEmpty()) {
            selection.removeAll((Collection) CollectionsKt.toSet(groupItems));
         } else {
            Iterator iterator = groupItems.iterator();

            // If every loaded item is already selected, the group is deselected; otherwise all
            // loaded items are added. For example, with three loaded items of which two are
            // selected, the loop stops at the unselected one and all three get added.
            boolean allSelected;
            while(true) {
               if (iterator.hasNext()) {
                  DetailedCloudEntry it = (DetailedCloudEntry)iterator.next();
                  if (selection.isSelected(it)) {
                     continue;
                  }

                  allSelected = false;
                  break;
               }

               allSelected = true;
               break;
            }

            if (allSelected) {
               selection.removeAll((Collection) CollectionsKt.toSet(groupItems));
            } else {
               selection.addAll(groupItems);
            }
         }
      } else {
         selection.addAll(groupItems);
      }

   }

   /**
    * Unlike the LazyPagingItems overload, this one does not check the group against a data set's
    * group list.
    */
   public static final boolean isGroupSelectable(ElementGroup group, GroupLazyPagingItems<? extends DetailedCloudEntry> pagedItems) {
      Intrinsics.checkNotNullParameter(group, "group");
      Intrinsics.checkNotNullParameter(pagedItems, "pagedItems");
      // Bound reference to pagedItems.peek(int)
      final class GroupSelectablePeek extends FunctionReferenceImpl implements Function1 {
         public final DetailedCloudEntry invoke(int position) {
            return (DetailedCloudEntry) ((GroupLazyPagingItems) receiver).peek(position);
         }

         @Override
         public Object invoke(Object position) {
            return this.invoke(((Number) position).intValue());
         }

         public GroupSelectablePeek(Object pagedItems) {
            super(1, pagedItems, GroupLazyPagingItems.class, "peek", "peek(I)Ljava/lang/Object;", 0);
         }
      }
      return isGroupFullyLoaded(group, pagedItems.getItemCount(), new GroupSelectablePeek(pagedItems));
   }

   public static final void toggleGroupSelection(ElementGroup group, GroupLazyPagingItems<? extends DetailedCloudEntry> pagedItems, DetailedCloudEntrySelection<DetailedCloudEntry> selection) {
      Intrinsics.checkNotNullParameter(group, "group");
      Intrinsics.checkNotNullParameter(pagedItems, "pagedItems");
      Intrinsics.checkNotNullParameter(selection, "selection");
      // Bound reference to pagedItems.peek(int)
      final class GroupTogglePeek extends FunctionReferenceImpl implements Function1 {
         public final DetailedCloudEntry invoke(int position) {
            return (DetailedCloudEntry) ((GroupLazyPagingItems) receiver).peek(position);
         }

         @Override
         public Object invoke(Object position) {
            return this.invoke(((Number) position).intValue());
         }

         public GroupTogglePeek(Object pagedItems) {
            super(1, pagedItems, GroupLazyPagingItems.class, "peek", "peek(I)Ljava/lang/Object;", 0);
         }
      }
      List groupItems = loadedGroupItems(group, pagedItems.getItemCount(), new GroupTogglePeek(pagedItems));
      if (!groupItems.isEmpty()) {
         // Selection is switched on before it is changed, so toggling a group also enters
         // selection mode; nothing is enabled when no item of the group is loaded.
         if (!selection.isEnabled()) {
            selection.setEnabled(true);
         }

         if (groupItems.isEmpty()) {
            selection.removeAll((Collection) CollectionsKt.toSet(groupItems));
         } else {
            Iterator iterator = groupItems.iterator();

            // The loop exits early on the first unselected item and then adds the whole group;
            // only when every loaded item is selected does it reach the removal and return.
            do {
               if (!iterator.hasNext()) {
                  selection.removeAll((Collection) CollectionsKt.toSet(groupItems));
                  return;
               }
            } while(selection.isSelected((DetailedCloudEntry)iterator.next()));

            selection.addAll(groupItems);
         }
      }
   }

   /**
    * precedingItems receives the paged list's total item count and bounds the valid positions; a
    * null from itemAt counts as not loaded.
    */
   private static final boolean isGroupFullyLoaded(ElementGroup group, int precedingItems, Function1<? super Integer, ? extends Object> itemAt) {
      // The size bound is checked first, so large groups are rejected without peeking any
      // position.
      if (group.getElementCount() < 5000) {
         Iterable positions = RangesKt.until(group.getStartPosition(), group.getStartPosition() + group.getElementCount());
         boolean allLoaded;
         // An empty range, from an element count of zero or less, counts as fully loaded.
         if (positions instanceof Collection && ((Collection)positions).isEmpty()) {
            allLoaded = true;
         } else {
            Iterator iterator = positions.iterator();

            while(true) {
               if (iterator.hasNext()) {
                  int position = ((IntIterator)iterator).nextInt();
                  // A position fails if it is negative, at or beyond the item count, or not
                  // loaded. For example, start 10, count 3 and item count 12 check 10, 11 and 12;
                  // 12 fails the bound, so the group is not selectable.
                  if (position >= 0 && position < precedingItems && itemAt.invoke(position) != null) {
                     continue;
                  }

                  allLoaded = false;
                  break;
               }

               allLoaded = true;
               break;
            }
         }

         if (allLoaded) {
            return true;
         }
      }

      return false;
   }

   /**
    * Returns true only when at least one item of the group is loaded and every loaded item is
    * selected. Unloaded positions are ignored, so a partly loaded group can report selected.
    */
   public static final boolean isGroupSelected(ElementGroup group, GroupLazyPagingItems<? extends DetailedCloudEntry> pagedItems, DetailedCloudEntrySelection<DetailedCloudEntry> selection) {
      Intrinsics.checkNotNullParameter(group, "group");
      Intrinsics.checkNotNullParameter(pagedItems, "pagedItems");
      Intrinsics.checkNotNullParameter(selection, "selection");
      // Bound reference to pagedItems.peek(int)
      final class GroupSelectedPeek extends FunctionReferenceImpl implements Function1 {
         public final DetailedCloudEntry invoke(int position) {
            return (DetailedCloudEntry) ((GroupLazyPagingItems) receiver).peek(position);
         }

         @Override
         public Object invoke(Object position) {
            return this.invoke(((Number) position).intValue());
         }

         public GroupSelectedPeek(Object pagedItems) {
            super(1, pagedItems, GroupLazyPagingItems.class, "peek", "peek(I)Ljava/lang/Object;", 0);
         }
      }
      List groupItems = loadedGroupItems(group, pagedItems.getItemCount(), new GroupSelectedPeek(pagedItems));
      if (!groupItems.isEmpty()) {
         if (groupItems == null || !groupItems.isEmpty()) {
            Iterator iterator = groupItems.iterator();

            do {
               if (!iterator.hasNext()) {
                  return true;
               }
            } while(selection.isSelected((DetailedCloudEntry)iterator.next()));

            return false;
         }

         return true;
      }

      return false;
   }

   private static final <T> List<T> loadedGroupItems(ElementGroup group, int precedingItems, Function1<? super Integer, ? extends T> itemAt) {
      // Unlike isGroupFullyLoaded, this has no size bound, so every position of a large group is
      // visited.
      Iterable positions = RangesKt.until(group.getStartPosition(), group.getStartPosition() + group.getElementCount());
      ArrayList<T> destination = new ArrayList<>();
      Iterator iterator = positions.iterator();

      while(iterator.hasNext()) {
         int position = ((IntIterator)iterator).nextInt();
         T item;
         // Out-of-range positions are not peeked at all, and null results are dropped. For
         // example, start 2, count 4, item count 5 and nothing loaded at 3 gives the items at 2
         // and 4, in position order.
         if (position >= 0 && position < precedingItems) {
            item = itemAt.invoke(position);
         } else {
            item = null;
         }

         if (item != null) {
            destination.add(item);
         }
      }

      return destination;
   }

   public static final void selectAllGroupItems(ElementGroup group, LazyPagingItems<DetailedCloudEntry> pagedItems, DetailedCloudEntrySelection<DetailedCloudEntry> selection) {
      Intrinsics.checkNotNullParameter(group, "group");
      Intrinsics.checkNotNullParameter(pagedItems, "pagedItems");
      Intrinsics.checkNotNullParameter(selection, "selection");
      // Bound reference to pagedItems.peek(int)
      final class SelectAllPeek extends FunctionReferenceImpl implements Function1 {
         public final DetailedCloudEntry invoke(int position) {
            return (DetailedCloudEntry) ((LazyPagingItems) receiver).peek(position);
         }

         @Override
         public Object invoke(Object position) {
            return this.invoke(((Number) position).intValue());
         }

         public SelectAllPeek(Object pagedItems) {
            super(1, pagedItems, LazyPagingItems.class, "peek", "peek(I)Ljava/lang/Object;", 0);
         }
      }
      // Only loaded items are added, and the selection's enabled state is left untouched.
      selection.addAll(loadedGroupItems(group, pagedItems.getItemCount(), new SelectAllPeek(pagedItems)));
   }
}
