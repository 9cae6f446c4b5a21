package com.jallevo.dataset;

/**
 * A filter that selects one of two opposite sets, such as encrypted or not encrypted entries.
 */
public interface ExclusiveFilter extends Filter {
}
