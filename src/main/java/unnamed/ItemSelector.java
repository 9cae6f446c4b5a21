package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Picks the items whose position and flags best match a requested position and flags.
 *
 * 1) Items matching both the position and the flags are returned directly.
 * 2) Otherwise the search runs over the items matching the flags, or over all items if none do:
 *    - below the lower bound, the closest position below is preferred, else the closest above;
 *    - above the upper bound, the closest position above is preferred, else the closest below;
 *    - within the bounds, positions up to the upper bound are searched first, preferring the
 *      closest above; if nothing is found there, positions from the upper bound on are searched.
 */
public final class ItemSelector {
    // Returns every item at the best matching position.
    public final @NotNull List<SelectionItem> selectNearest(@NotNull List<? extends SelectionItem> items, @NotNull Position position, int clickStage) {
        // Direct hit: position and flags both match.
        java.util.ArrayList<SelectionItem> directHits = new java.util.ArrayList(items.size());
        // With an empty items list every branch below also yields an empty list. Otherwise all
        // returned items share one position and keep their input order.
        for (SelectionItem it : items) {
            if (Intrinsics.areEqual(it.position(), position) && ItemFilters.matchesFlags(it.flags(), clickStage)) {
                directHits.add(it);
            }
        }
        if (!directHits.isEmpty()) {
            return directHits;
        }

        // Otherwise, resolve to nearest candidates, limited to the items matching the flags if there are any.
        java.util.ArrayList<SelectionItem> filteredList = new java.util.ArrayList(items.size());
        for (SelectionItem it : items) {
            if (ItemFilters.matchesFlags(it.flags(), clickStage)) {
                filteredList.add(it);
            }
        }
        // Flags only narrow the search. When no item matches them, positions alone decide.
        List<? extends SelectionItem> candidates = filteredList.isEmpty() ? items : filteredList;

        // Below the lower bound: prefer the closest position below, else the closest above.
        if (position.compareTo(Position.Bounds.getMin()) < 0) {
            Position clampBest = null;
            Position min = null;
            for (SelectionItem item : candidates) {
                Position pos = item.position();
                // These three branches sort each position as below, equal to or above the
                // requested one. An exact match ends the scan at once.
                if (pos.compareTo(position) < 0) {
                    if (clampBest == null || pos.compareTo(clampBest) > 0) {
                        clampBest = pos;
                    }
                } else if (pos.compareTo(position) <= 0) {
                    clampBest = pos;
                    break;
                } else {
                    if (min == null || pos.compareTo(min) < 0) {
                        min = pos;
                    }
                }
            }
            // The closest position below wins. The smallest position above is used only when
            // nothing lies below.
            Position playablePos = clampBest != null ? clampBest : min;
            java.util.ArrayList<SelectionItem> others = new java.util.ArrayList(candidates.size());
            for (SelectionItem it : candidates) {
                if (Intrinsics.areEqual(it.position(), playablePos)) {
                    others.add(it);
                }
            }
            return others;
        }
        // Above the upper bound: prefer the closest position above, else the closest below.
        if (position.compareTo(Position.Bounds.getMax()) > 0) {
            Position clampBest = null;
            Position max = null;
            for (SelectionItem item : candidates) {
                Position pos = item.position();
                if (pos.compareTo(position) < 0) {
                    if (clampBest == null || pos.compareTo(clampBest) > 0) {
                        clampBest = pos;
                    }
                } else if (pos.compareTo(position) <= 0) {
                    clampBest = pos;
                    // Setting max as well makes the exact match win at the choice below, which
                    // otherwise prefers max.
                    max = clampBest;
                    break;
                } else {
                    if (max == null || pos.compareTo(max) < 0) {
                        max = pos;
                    }
                }
            }
            // The smallest position above wins. The largest position below is used only when
            // nothing lies above.
            Position playablePos = max != null ? max : clampBest;
            java.util.ArrayList<SelectionItem> others = new java.util.ArrayList(candidates.size());
            for (SelectionItem it : candidates) {
                if (Intrinsics.areEqual(it.position(), playablePos)) {
                    others.add(it);
                }
            }
            return others;
        }

        // Within the bounds: search positions up to the upper bound, preferring the closest above.
        Position maxBound = Position.Bounds.getMax();
        Position currentBest = null;
        Position maxBest = null;
        Position lowerBest = null;
        for (SelectionItem item : candidates) {
            Position pos = item.position();
            // Positions past the upper bound are left to the fallback pass. A null bound lets
            // every candidate through.
            if (maxBound != null && pos.compareTo(maxBound) > 0) {
                continue;
            }
            if (pos.compareTo(position) < 0) {
                if (maxBest == null || pos.compareTo(maxBest) > 0) {
                    maxBest = pos;
                }
            } else if (pos.compareTo(position) <= 0) {
                maxBest = pos;
                currentBest = maxBest;
                break;
            } else {
                if (lowerBest == null || pos.compareTo(lowerBest) < 0) {
                    lowerBest = pos;
                }
            }
        }
        // Order of preference: exact match, then the smallest position above, then the largest
        // position below.
        Position currentBest2 = currentBest != null ? currentBest : (lowerBest != null ? lowerBest : maxBest);
        java.util.ArrayList<SelectionItem> others2 = new java.util.ArrayList(candidates.size());
        for (SelectionItem it : candidates) {
            if (Intrinsics.areEqual(it.position(), currentBest2)) {
                others2.add(it);
            }
        }
        // Nothing up to the upper bound: search positions from the upper bound on, again preferring the closest above.
        if (others2.isEmpty()) {
            Position fallbackMax = Position.Bounds.getMax();
            Position currentBest3 = null;
            Position maxBest2 = null;
            Position lowerBest2 = null;
            for (SelectionItem item : candidates) {
                Position pos = item.position();
                // A position equal to the bound passes this test too, but any item there would
                // already have been picked by the first pass.
                if (fallbackMax == null || pos.compareTo(fallbackMax) >= 0) {
                    if (pos.compareTo(position) < 0) {
                        if (maxBest2 == null || pos.compareTo(maxBest2) > 0) {
                            maxBest2 = pos;
                        }
                    } else if (pos.compareTo(position) <= 0) {
                        maxBest2 = pos;
                        currentBest3 = maxBest2;
                        break;
                    } else {
                        if (lowerBest2 == null || pos.compareTo(lowerBest2) < 0) {
                            lowerBest2 = pos;
                        }
                    }
                }
            }
            Position currentBest4 = currentBest3 != null ? currentBest3 : (lowerBest2 != null ? lowerBest2 : maxBest2);
            java.util.ArrayList<SelectionItem> otherHits = new java.util.ArrayList(candidates.size());
            for (SelectionItem it : candidates) {
                if (Intrinsics.areEqual(it.position(), currentBest4)) {
                    otherHits.add(it);
                }
            }
            return otherHits;
        }
        return others2;
    }
}
