/*
 * Through addGroup and trimGroups, keeps an ordered, gap-free list of ElementGroups, each an id
 * with a start position and element count, that grows or shrinks only at its two ends. addGroup
 * prepends or appends a span and merges it into an end group carrying the same id. trimGroups
 * removes elements from the front or back, dropping or shortening groups. The caller supplies the
 * list, which is changed in place, and getGroups returns that same list, so every holder sees the
 * changes. The two offsets are plain stored values that neither method reads.
 */
package com.jallevo.media.ui.explore;

import com.jallevo.dataset.ElementGroup;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultGroupResolverScope implements GroupLazyPagingItems.GroupResolverScope {
   public static final int $stable = 8;
   /**
    * Only the accessors read or write this and initialOffset. The setters accept any int without
    * checks.
    */
   private int currentOffset;
   /**
    * Kept sorted by start position, which the binary search in addGroup relies on.
    */
   private final List<ElementGroup> elementGroups;
   private int initialOffset;

   /**
    * The list is stored by reference and serves as the storage that every method mutates.
    */
   public DefaultGroupResolverScope(List<ElementGroup> elementGroups) {
      Intrinsics.checkNotNullParameter(elementGroups, "elementGroups");
      this.elementGroups = elementGroups;
   }

   /**
    * Returns the group that now covers the span, which may be a merged group larger than
    * requested. A negative start, a count of zero or less, or a span that neither ends at the
    * first group's start nor begins at the last group's end throws IllegalArgumentException.
    */
   public ElementGroup addGroup(Object id, int startPosition, int elementCount) {
      Intrinsics.checkNotNullParameter(id, "id");
      boolean valid;
      if (startPosition >= 0) {
         valid = true;
      } else {
         valid = false;
      }

      if (!valid) {
         StringBuilder message = new StringBuilder("Invalid start position ");
         message.append(startPosition);
         message.append('.');
         throw new IllegalArgumentException(message.toString().toString());
      } else {
         if (elementCount > 0) {
            valid = true;
         } else {
            valid = false;
         }

         if (!valid) {
            StringBuilder message = new StringBuilder("Invalid element group size ");
            message.append(elementCount);
            message.append('.');
            throw new IllegalArgumentException(message.toString().toString());
         } else {
            int endPosition = startPosition + elementCount;
            ElementGroup firstGroup;
            ElementGroup lastGroup;
            // An empty list accepts a group at any valid position, and that group then fixes where
            // later groups may attach.
            if (this.elementGroups.isEmpty()) {
               firstGroup = ElementGroup.Companion_2.invoke(id, startPosition, elementCount);
               this.elementGroups.add(firstGroup);
               return firstGroup;
            } else {
               firstGroup = CollectionsKt.first(this.elementGroups);
               lastGroup = CollectionsKt.last(this.elementGroups);
               List<ElementGroup> groups = this.elementGroups;
               Integer key = startPosition;
               // Look up an existing group that starts at the same position
               int existingIndex = CollectionsKt.binarySearch(groups, 0, groups.size(), new DefaultGroupResolverScope$addGroup$$inlined$binarySearchBy$default$1((Comparable)key));
               ElementGroup existingGroup;
               // A group already starting here makes the call idempotent only when both id and
               // count match; otherwise it throws. Because merging grows groups, a repeat can
               // fail: after (A,5,5) and then (A,0,5) merge into (A,0,10), repeating
               // addGroup(A,0,5) finds a count of 10 and throws.
               if (existingIndex >= 0) {
                  existingGroup = this.elementGroups.get(existingIndex);
                  if (existingGroup.getElementCount() != elementCount || !Intrinsics.areEqual(existingGroup.getId(), id)) {
                     StringBuilder message = new StringBuilder("Group at position ");
                     message.append(startPosition);
                     message.append(" already exists with different properties. Existing: ");
                     message.append(existingGroup);
                     message.append(", Attempted: id=");
                     message.append(id);
                     message.append(", elementCount=");
                     message.append(elementCount);
                     throw new IllegalArgumentException(message.toString());
                  }

                  return existingGroup;
               }

               // Prepend case, where the new span ends exactly at the first group's start. With a
               // first group of (A,10,5), addGroup(A,7,3) ends at 10 and replaces it with (A,7,8).
               // A different id is inserted as its own group at index 0.
               if (endPosition == firstGroup.getStartPosition()) {
                  if (Intrinsics.areEqual(firstGroup.getId(), id)) {
                     existingGroup = ElementGroup.Companion_2.invoke(id, startPosition, elementCount + firstGroup.getElementCount());
                     this.elementGroups.set(0, existingGroup);
                     return existingGroup;
                  }

                  existingGroup = ElementGroup.Companion_2.invoke(id, startPosition, elementCount);
                  this.elementGroups.add(0, existingGroup);
                  return existingGroup;
               }

               // Append case, the only one left. The span must begin at the last group's end, so
               // gaps and overlaps are both rejected here.
               ElementGroup.Companion companion = ElementGroup.Companion_2;
               int lastEndPosition = companion.getEndPosition(lastGroup);
               if (startPosition != lastEndPosition) {
                  StringBuilder message = new StringBuilder("Can only append to end (position ");
                  message.append(companion.getEndPosition(lastGroup));
                  message.append(") or prepend to beginning (position ");
                  message.append(firstGroup.getStartPosition());
                  message.append("). Attempted to add group at startPosition=");
                  message.append(startPosition);
                  message.append(", elementCount=");
                  message.append(elementCount);
                  throw new IllegalArgumentException(message.toString());
               } else if (Intrinsics.areEqual(lastGroup.getId(), id)) {
                  existingGroup = companion.invoke(id, lastGroup.getStartPosition(), lastGroup.getElementCount() + elementCount);
                  groups = this.elementGroups;
                  groups.set(CollectionsKt.getLastIndex(groups), existingGroup);
                  return existingGroup;
               } else {
                  existingGroup = companion.invoke(id, startPosition, elementCount);
                  this.elementGroups.add(existingGroup);
                  return existingGroup;
               }
            }
         }
      }
   }

   /**
    * Empties the shared list in place, so a reference obtained from getGroups also becomes empty.
    * The offsets keep their values.
    */
   public void clearGroups() {
      this.elementGroups.clear();
   }

   public int getCurrentOffset() {
      return this.currentOffset;
   }

   public int getGroupCount() {
      return this.getGroups().size();
   }

   public List<ElementGroup> getGroups() {
      return this.elementGroups;
   }

   public int getInitialOffset() {
      return this.initialOffset;
   }

   public void setCurrentOffset(int currentOffset) {
      this.currentOffset = currentOffset;
   }

   public void setInitialOffset(int initialOffset) {
      this.initialOffset = initialOffset;
   }

   /**
    * Removes elementCount elements from one end of the covered range. Requires a non-empty list, a
    * positive count, and a span that starts at the first group's start or ends at the last group's
    * end; otherwise it throws IllegalArgumentException. At the front, only the start is checked,
    * so the count may cover several groups.
    */
   public void trimGroups(int startPosition, int elementCount) {
      if (this.elementGroups.isEmpty()) {
         throw new IllegalArgumentException("Cannot trim groups from an empty list.");
      } else {
         boolean valid = true;
         if (elementCount <= 0) {
            valid = false;
         }

         if (!valid) {
            StringBuilder message = new StringBuilder("Invalid element count ");
            message.append(elementCount);
            message.append('.');
            throw new IllegalArgumentException(message.toString().toString());
         } else {
            ElementGroup firstGroup = CollectionsKt.first(this.elementGroups);
            ElementGroup lastGroup = CollectionsKt.last(this.elementGroups);
            int trimEndPosition = startPosition + elementCount;
            boolean trimFromStart;
            if (startPosition == firstGroup.getStartPosition()) {
               trimFromStart = true;
            } else {
               trimFromStart = false;
            }

            ElementGroup.Companion companion = ElementGroup.Companion_2;
            boolean trimFromEnd;
            if (trimEndPosition == companion.getEndPosition(lastGroup)) {
               trimFromEnd = true;
            } else {
               trimFromEnd = false;
            }

            if (!trimFromStart && !trimFromEnd) {
               StringBuilder message = new StringBuilder("Can only trim from beginning (position ");
               message.append(firstGroup.getStartPosition());
               message.append(") or end (position ");
               message.append(companion.getEndPosition(lastGroup));
               message.append("). Attempted to trim at startPosition=");
               message.append(startPosition);
               message.append(", elementCount=");
               message.append(elementCount);
               throw new IllegalArgumentException(message.toString());
            } else {
               // The loop runs until the count is used up or the list is empty, so a count larger
               // than all groups together clears the list without error. When both ends match, the
               // front is trimmed because trimFromStart is tested first.
               while (elementCount > 0 && !this.elementGroups.isEmpty()) {
                  int groupIndex;
                  if (trimFromStart) {
                     groupIndex = 0;
                  } else {
                     groupIndex = CollectionsKt.getLastIndex(this.elementGroups);
                  }

                  ElementGroup groupToTrim = this.elementGroups.get(groupIndex);
                  // Example: with groups (A,0,5) and (B,5,10), trimGroups(0,7) removes A, leaving
                  // 2 to trim, then shortens B to (B,7,8).
                  if (elementCount >= groupToTrim.getElementCount()) {
                     this.elementGroups.remove(groupIndex);
                     elementCount -= groupToTrim.getElementCount();
                  } else {
                     int newStartPosition;
                     // Trimming the front moves the start forward by the elements removed.
                     // Trimming the back keeps the start and only lowers the count.
                     if (trimFromStart) {
                        newStartPosition = groupToTrim.getStartPosition() + elementCount;
                     } else {
                        newStartPosition = groupToTrim.getStartPosition();
                     }

                     this.elementGroups.set(groupIndex, ElementGroup.Companion_2.invoke(groupToTrim.getId(), newStartPosition, groupToTrim.getElementCount() - elementCount));
                     elementCount = 0;
                  }
               }

            }
         }
      }
   }
}
