/*
 * Declares one method that builds a DataSetRule for the current navigation context.
 */
package com.jallevo.navigation;

import com.jallevo.dataset.DataSetRule;

public interface NavigationContext {

    DataSetRule buildDataSetRuleForContext();
}
