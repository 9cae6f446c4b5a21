package com.jallevo.dataset;

import java.io.Serializable;

/**
 * A filter of a data set rule. Rules travel in bundles and navigation arguments, so filters are
 * serializable.
 */
public interface Filter extends Serializable {
}
