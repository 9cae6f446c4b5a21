/*
 * Turns a rule's filters into the text shown in the search field. The fragment uses
 * buildKeywordSequenceFromRule to prefill the field and the two single-target builders to find a
 * filter's keyword among typed tokens, so both paths must give the same text for the same target.
 */
package com.jallevo.photos.ui.search;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.jallevo.photos.model.Location;
import com.jallevo.photos.model.Person;
import com.jallevo.photos.model.PhotosDataSetRule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SearchUtils {

    private SearchUtils(){}

    /**
     * Joins the place label, the person keyword and the rule's keywords with single spaces,
     * skipping null or empty targets; e.g. place "Paris", a person with empty label and id 7, and
     * keywords [beach] give "Paris Person7 beach", and a rule with none of them gives "".
     */
    public static String buildKeywordSequenceFromRule(@NonNull PhotosDataSetRule rule){
        List<String> tokens = new ArrayList<>();
        String locationKeyword = buildKeywordForLocation(rule.targetLocation());
        if(!TextUtils.isEmpty(locationKeyword)){
            tokens.add(locationKeyword);
        }
        String personKeyword = buildKeywordForPerson(rule.targetPerson());
        if(!TextUtils.isEmpty(personKeyword)){
            tokens.add(personKeyword);
        }
        tokens.addAll(rule.keywords());

        if(!tokens.isEmpty()){
            StringBuilder builder = new StringBuilder();
            Iterator<String> keywordIterator = tokens.iterator();
            while(keywordIterator.hasNext()){
                builder.append(keywordIterator.next());
                if(keywordIterator.hasNext()){
                    builder.append(" ");
                }
            }
            return builder.toString();
        }
        return "";
    }

    @Nullable
    /*package*/ static String buildKeywordForLocation(@Nullable Location location){
        if(location != null){
            return location.label();
        }
        return null;
    }

    @Nullable
    /*package*/ static String buildKeywordForPerson(@Nullable Person person){
        if(person != null){
            // An empty or null label falls back to "Person" plus the id, so the person still has a
            // keyword to match on.
            String label = TextUtils.isEmpty(person.label())?"Person" + person.id(): person.label();
            return label;
        }
        return null;
    }
}
