package com.jallevo.media.ui.search;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.media.model.Location;
import com.jallevo.media.model.Person;
import com.jallevo.media.model.PhotosDataSetRule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A class containing utility methods for the search components in the photos section.
 *
 */
public class SearchUtils {

    /**
     * Holds only static helpers and cannot be instantiated.
     */
    private SearchUtils() {
        // no-op
    }

    /**
     * Builds a space-separated sequence of all search keywords in the given rule.
     * This will contain the keywords for the target location and person in the rule, followed by
     * the explicit keywords in the rule.
     *
     * @param rule The rule of which the keywords will be built.
     * @return A string containing all the keywords, or an empty string if there are none.
     */
    public static String buildKeywordSequenceFromRule(@NonNull PhotosDataSetRule rule) {
        // Order is location, person, then the explicit keywords. Location "Paris", an unlabeled
        // person with id 7 and keywords [beach] give "Paris Person7 beach".
        List<String> keywords = new ArrayList<>();

        String locationKeyword = buildKeywordForLocation(rule.targetLocation());
        // Null or empty keywords are skipped, so absent targets leave no gap.
        if(!TextUtils.isEmpty(locationKeyword)) {
            keywords.add(locationKeyword);
        }

        String personKeyword = buildKeywordForPerson(rule.targetPerson());
        if(!TextUtils.isEmpty(personKeyword)) {
            keywords.add(personKeyword);
        }

        keywords.addAll(rule.keywords());

        String text = "";
        if(!keywords.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for(Iterator<String> iterator = keywords.iterator(); iterator.hasNext();) {
                String keyword = iterator.next();
                builder.append(keyword);

                // The space is added only between keywords, so the result has no trailing space.
                if(iterator.hasNext()) {
                    builder.append(" ");
                }
            }
            text = builder.toString();
        }

        return text;
    }

    @Nullable
    static String buildKeywordForLocation(@Nullable Location location) {
        String keyword = null;

        if(location != null) {
            // Returns the label as is, which may be null or empty.
            keyword = location.label();
        }

        return keyword;
    }

    @Nullable
    static String buildKeywordForPerson(@Nullable Person person) {
        String keyword = null;

        if(person != null) {
            // An unlabeled person falls back to "Person" plus the id, so id 42 gives "Person42".
            // dispatchSearchRequest uses this same method to match the token.
            keyword = TextUtils.isEmpty(person.label()) ? "Person" + person.id() : person.label();
        }

        return keyword;
    }
}
