/*
 * Keeps an ordered, gap-free run of ElementGroups, each an id with a start position and element
 * count, and grows or shrinks that run only at its two ends. addGroup extends the front or back,
 * merging with the edge group when ids match, while trimGroups drops or shrinks edge groups. The
 * list given to the constructor is changed in place, and the two offsets are plain state that no
 * method here reads.
 */
package com.jallevo.util;

import com.jallevo.dataset.ElementGroup;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultGroupResolverScope implements GroupLazyPagingItems.GroupResolverScope {
    public static final int $stable = 8;
    private int currentOffset;
    /**
     * Sorted by start position, each group beginning where the previous one ends; the binary
     * search in addGroup relies on this order.
     */
    private final List<ElementGroup> elementGroups;
    private int initialOffset;

    public DefaultGroupResolverScope(List<ElementGroup> elementGroups) {
        Intrinsics.checkNotNullParameter(elementGroups, "elementGroups");
        this.elementGroups = elementGroups;
    }

    @Override
    public List<ElementGroup> getGroups() {
        return this.elementGroups;
    }

    @Override
    public int getInitialOffset() {
        return this.initialOffset;
    }

    @Override
    public void setInitialOffset(int i) {
        this.initialOffset = i;
    }

    @Override
    public int getGroupCount() {
        return getGroups().size();
    }

    @Override
    public int getCurrentOffset() {
        return this.currentOffset;
    }

    @Override
    public void setCurrentOffset(int i) {
        this.currentOffset = i;
    }

    @Override
    public void clearGroups() {
        this.elementGroups.clear();
    }

    @Override
    public ElementGroup addGroup(Object id, int startPosition, int elementCount) {
        ElementGroup elementGroup;
        Intrinsics.checkNotNullParameter(id, "id");
        if (startPosition < 0) {
            throw new IllegalArgumentException(("Invalid start position " + startPosition + ".").toString());
        }
        if (elementCount <= 0) {
            throw new IllegalArgumentException(("Invalid element group size " + elementCount + ".").toString());
        }
        int endPosition = startPosition + elementCount;
        // An empty list takes any non-negative start, so the first group decides where the run
        // begins.
        if (this.elementGroups.isEmpty()) {
            ElementGroup group = ElementGroup.INSTANCE.invoke(id, startPosition, elementCount);
            this.elementGroups.add(group);
            return group;
        }
        final ElementGroup firstGroup = CollectionsKt.first(this.elementGroups);
        ElementGroup lastGroup = CollectionsKt.last(this.elementGroups);
        // Look for an existing group that starts at the same position.
        int existingIndex = CollectionsKt.binarySearch(this.elementGroups, 0, this.elementGroups.size(),
                new DefaultGroupResolverScope$addGroup$$inlined$binarySearchBy$default$1(startPosition));
        // Found means a group with exactly this start exists; an identical id and count returns it
        // unchanged, so repeating an add has no effect.
        if (existingIndex >= 0) {
            ElementGroup existingGroup = this.elementGroups.get(existingIndex);
            if (existingGroup.getElementCount() != elementCount || !Intrinsics.areEqual(existingGroup.getId(), id)) {
                throw new IllegalArgumentException("Group at position " + startPosition + " already exists with different properties. Existing: " + existingGroup + ", Attempted: id=" + id + ", elementCount=" + elementCount);
            }
            elementGroup = existingGroup;
        } else if (endPosition == firstGroup.getStartPosition()) {
            // Prepend, merging with the first group when the ids match.
            if (Intrinsics.areEqual(firstGroup.getId(), id)) {
                // Example: first group A at 10 with 5 elements and addGroup(A, 6, 4) give end 10,
                // so the list starts with A at 6 with 9 elements.
                elementGroup = ElementGroup.INSTANCE.invoke(id, startPosition, elementCount + firstGroup.getElementCount());
                this.elementGroups.set(0, elementGroup);
            } else {
                elementGroup = ElementGroup.INSTANCE.invoke(id, startPosition, elementCount);
                this.elementGroups.add(0, elementGroup);
            }
        } else {
            // Every other start must equal the last group's end, which keeps the run free of gaps
            // and overlaps.
            if (startPosition != ElementGroup.INSTANCE.getEndPosition(lastGroup)) {
                throw new IllegalArgumentException("Can only append to end (position " + ElementGroup.INSTANCE.getEndPosition(lastGroup) + ") or prepend to beginning (position " + firstGroup.getStartPosition() + "). Attempted to add group at startPosition=" + startPosition + ", elementCount=" + elementCount);
            }
            // Append, merging with the last group when the ids match.
            if (Intrinsics.areEqual(lastGroup.getId(), id)) {
                // Example: last group B at 20 with 3 elements and addGroup(B, 23, 2) give B at 20
                // with 5 elements.
                elementGroup = ElementGroup.INSTANCE.invoke(id, lastGroup.getStartPosition(), lastGroup.getElementCount() + elementCount);
                this.elementGroups.set(CollectionsKt.getLastIndex(this.elementGroups), elementGroup);
            } else {
                elementGroup = ElementGroup.INSTANCE.invoke(id, startPosition, elementCount);
                this.elementGroups.add(elementGroup);
            }
        }
        return elementGroup;
    }

    @Override
    public void trimGroups(int startPosition, int elementCount) {
        if (this.elementGroups.isEmpty()) {
            throw new IllegalArgumentException("Cannot trim groups from an empty list.");
        }
        if (elementCount <= 0) {
            throw new IllegalArgumentException(("Invalid element count " + elementCount + ".").toString());
        }
        ElementGroup firstGroup = CollectionsKt.first(this.elementGroups);
        ElementGroup lastGroup = CollectionsKt.last(this.elementGroups);
        int endPosition = startPosition + elementCount;
        // With both flags true the front wins, as the index choice tests trimFromStart first.
        boolean trimFromStart = startPosition == firstGroup.getStartPosition();
        boolean trimFromEnd = endPosition == ElementGroup.INSTANCE.getEndPosition(lastGroup);
        if (!trimFromStart && !trimFromEnd) {
            throw new IllegalArgumentException(("Can only trim from beginning (position " + firstGroup.getStartPosition() + ") or end (position " + ElementGroup.INSTANCE.getEndPosition(lastGroup) + "). Attempted to trim at startPosition=" + startPosition + ", elementCount=" + elementCount).toString());
        }
        int remaining = elementCount;
        // The empty-list check ends the loop if the count exceeds what the groups hold, leaving an
        // empty list.
        while (remaining > 0 && !this.elementGroups.isEmpty()) {
            int index = trimFromStart ? 0 : CollectionsKt.getLastIndex(this.elementGroups);
            ElementGroup group = this.elementGroups.get(index);
            // Example: A at 0 with 5 and B at 5 with 3; trimGroups(0, 7) removes A, leaving 2,
            // then B becomes B at 7 with 1.
            if (remaining >= group.getElementCount()) {
                this.elementGroups.remove(index);
                remaining -= group.getElementCount();
            } else {
                // Shrink the edge group by the remaining count.
                this.elementGroups.set(index, ElementGroup.INSTANCE.invoke(group.getId(), trimFromStart ? group.getStartPosition() + remaining : group.getStartPosition(), group.getElementCount() - remaining));
                remaining = 0;
            }
        }
    }
}
