/*
 * Orders links newest first by comparing o2's modified date against o1's.
 */
package com.jallevo.links.list;

import com.jallevo.links.model.Link;

import java.util.Comparator;

class SortUtils {

    static final Comparator<Link> linkDateComparator = (o1, o2) -> o2.modified().compareTo(o1.modified());

}
