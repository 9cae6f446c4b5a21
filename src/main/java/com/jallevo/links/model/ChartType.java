/*
 * Lists the three metrics a link chart can show: traffic, views and downloads.
 */
package com.jallevo.links.model;

public enum ChartType {
    TRAFFIC,
    VIEWS,
    DOWNLOADS

}
