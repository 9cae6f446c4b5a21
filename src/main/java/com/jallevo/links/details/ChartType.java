/*
 * Three chart data kinds: traffic, views and downloads.
 */
package com.jallevo.links.details;

public enum ChartType {
    TRAFFIC, VIEWS, DOWNLOADS
}
