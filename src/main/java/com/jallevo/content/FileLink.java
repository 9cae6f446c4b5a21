/*
 * Describes a file reachable from one or more hosts and turns it into URLs. Iterating a link walks
 * getAllVariants, and the shared Companion builds URLs from a link or picks one of its variants.
 */
package com.jallevo.content;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public interface FileLink extends Iterable<String> {

    Companion Companion = new Companion();

    String getPath();

    String getTag();

    List<String> getHosts();

    List<String> getAllVariants();

    @Override
    default Iterator<String> iterator() {
        return getAllVariants().iterator();
    }

    final class Companion {

        private Companion() {
            //Singleton
        }

        /**
         * Produces one URL per host, in host order; an empty host list gives an empty list.
         */
        public List<String> createAllUrls(FileLink link) {
            List<String> urls = new ArrayList<>(link.getHosts().size());
            for (int i = 0, size = link.getHosts().size(); i < size; i++) {
                urls.add(createUrl(link, i));
            }

            return urls;
        }

        public String createUrl(FileLink link, int position) {
            // No separator is inserted between host and path, so the path must carry its own
            // leading slash.
            return "https://" + link.getHosts().get(position) + link.getPath();
        }

        public String getBestUrl(FileLink link) {
            // Takes the first variant; an empty variant list throws IndexOutOfBoundsException.
            return link.getAllVariants().get(0);
        }

        public String get(FileLink link, int position) {
            return link.getAllVariants().get(position);
        }
    }

}
