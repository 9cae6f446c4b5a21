/*
 * Orders component keys and guards customization. The comparator ranks each key by its custom
 * order when one exists, and otherwise by its default order. requireCustomizable rejects keys
 * whose customizable flag is false.
 */
package com.jallevo.component;

import java.util.Comparator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentsManagerKt {
    /**
     * The returned comparator reads both maps on every comparison, so later changes to either map
     * affect subsequent sorts.
     */
    static final Comparator<ComponentKey> newComponentsComparator(final Map<String, Integer> customOrders, final Map<String, Integer> defaultOrders) {
        return (first, second) -> compareByOrder(customOrders, defaultOrders, first, second);
    }

    // A custom order takes precedence; otherwise the default order must exist.
    private static final int compareByOrder(Map<String, Integer> customOrders, Map<String, Integer> defaultOrders, ComponentKey first, ComponentKey second) {
        Integer firstCustomOrder = customOrders.get(first.getId());
        int firstOrder;
        if (firstCustomOrder != null) {
            firstOrder = firstCustomOrder;
        } else {
            Integer firstDefaultOrder = defaultOrders.get(first.getId());
            // A key with neither a custom nor a default order throws a NullPointerException here.
            Intrinsics.checkNotNull(firstDefaultOrder);
            firstOrder = firstDefaultOrder;
        }
        Integer secondCustomOrder = customOrders.get(second.getId());
        int secondOrder;
        if (secondCustomOrder != null) {
            secondOrder = secondCustomOrder;
        } else {
            Integer secondDefaultOrder = defaultOrders.get(second.getId());
            Intrinsics.checkNotNull(secondDefaultOrder);
            secondOrder = secondDefaultOrder;
        }
        // For example, custom {a:5} and default {a:1, b:3} give a=5 and b=3, so the result is 1
        // and b sorts before a; equal orders give 0.
        return Intrinsics.compare(firstOrder, secondOrder);
    }

    /**
     * Throws IllegalArgumentException naming the id when the key is not customizable, and returns
     * silently otherwise.
     */
    static final void requireCustomizable(ComponentKey component) {
        if (!component.getCustomizable()) {
            String message = "Component `" + component.getId() + "` is not customizable.";
            throw new IllegalArgumentException(message.toString());
        }
    }
}
