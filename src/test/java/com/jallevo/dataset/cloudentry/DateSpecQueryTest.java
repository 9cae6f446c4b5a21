/*
 * Builds file-list and date-group SQL from date rules and checks the text and the bound
 * parameters. sql collapses whitespace so the comparisons ignore layout. The expected parameters
 * are listed in placeholder order.
 */
package com.jallevo.dataset.cloudentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jallevo.database.QueryWrapper;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.List;
import kotlinx.datetime.LocalDate;
import org.junit.Test;

/** The SQL that file lists and the gallery's date groups are loaded with. */
public class DateSpecQueryTest {

    private static String sql(QueryWrapper query) {
        // Collapsing whitespace makes comparisons independent of the builder's line breaks and
        // indentation.
        return query.getSql().replaceAll("\\s+", " ").trim();
    }

    @Test
    public void fileQueryJoinsDateComponentsAndFiltersByEveryRule() {
        WithDateCreatedSpec spec = new WithDateCreatedSpec(new LinkedHashSet<DateSpec>(Arrays.asList(
                new DateSpec.Equals(2023, DateSpec.Component.Year),
                new DateSpec.In(new LinkedHashSet<>(Arrays.asList(1, 2, 3)), DateSpec.Component.Month))), null);
        // file_id is qualified with files_metadata in the expected SQL because the joined date
        // table also has a file_id column.
        QueryWrapper query = (QueryWrapper) FileDataSetQueriesKt.toQuery(
                FileDataSetRule.create().addFilter(spec).build(), Arrays.asList("id", "file_id"), false);

        // Equals becomes "= ?" and an In of three values becomes "IN (?, ?, ?)". The trailing AND
        // shows that more conditions follow.
        assertTrue(sql(query), sql(query).startsWith("SELECT id, files_metadata.file_id FROM files_metadata LEFT JOIN files_date_created_components"
                + " ON files_date_created_components.file_id = files_metadata.file_id WHERE year = ? AND month_of_year IN (?, ?, ?) AND"));
        // Parameters follow the placeholders: year 2023, then months 1, 2 and 3.
        assertEquals(Arrays.<Object>asList(2023, 1, 2, 3), query.getParamsList().subList(0, 4));
    }

    @Test
    public void compositeRulesKeepTheirOperatorsBoundsAndBrackets() {
        QueryWrapper query = new QueryWrapper();
        FileDataSetQueriesKt.filterByEntryDateCreatedSpec(query, new WithDateCreatedSpec(new LinkedHashSet<DateSpec>(Arrays.asList(
                new DateSpec.Not(new DateSpec.Or(new DateSpec.LessThan(3, DateSpec.Component.Month, false),
                        new DateSpec.GreaterThan(9, DateSpec.Component.Month, true)), new DateSpec.Equals(2020, DateSpec.Component.Year)),
                new DateSpec.Between(10, 20, DateSpec.Component.DayOfMonth),
                new DateSpec.In(new LinkedHashSet<>(Arrays.asList(5)), DateSpec.Component.DayOfMonth))), null));

        // The boolean picks inclusiveness: LessThan(3, false) gives "<" and GreaterThan(9, true)
        // gives ">=". Not with two rules negates their AND. Between writes 10 and 20 as literals,
        // and an In of one value becomes "= ?".
        assertEquals("NOT ( (month_of_year < ? OR month_of_year >= ? ) AND year = ? ) AND day_of_month BETWEEN 10 AND 20"
                + " AND day_of_month = ?", sql(query));
        // Only placeholders bind values, so Between's bounds are absent and the list is 3, 9,
        // 2020, 5.
        assertEquals(Arrays.<Object>asList(3, 9, 2020, 5), query.getParamsList());

        // Not negates a single rule too.
        QueryWrapper single = new QueryWrapper();
        FileDataSetQueriesKt.filterByEntryDateCreatedSpec(single, new WithDateCreatedSpec(new LinkedHashSet<DateSpec>(Arrays.asList(
                new DateSpec.Not(new DateSpec.Equals(7, DateSpec.Component.Month)))), null));
        assertEquals("NOT (month_of_year = ? )", sql(single));
    }

    @Test
    public void itemAtGroupPositionSpansTheWholeGroupOfTheDate() {
        FileDataSetRule byMonth = FileDataSetRule.create().addFilter(new DateGroupByFilter(new WithDateCreatedSpec.GroupBy(
                EnumSet.of(DateSpec.Component.Year, DateSpec.Component.Month), null))).build();
        // The date 2024-02-17 with grouping by year and month selects the whole of February, and 4
        // is the position within that group.
        QueryWrapper query = (QueryWrapper) FileDataSetQueriesKt.toItemAtGroupPositionQuery(byMonth, new LocalDate(2024, 2, 17), 4);

        assertTrue(sql(query), sql(query).endsWith("AND created >= ? AND created <= ? LIMIT ? OFFSET ?"));
        // Both created bounds use inclusive comparisons, so the upper bound is March 1 minus one
        // millisecond. The limit "1" and offset "4" are bound as strings.
        List<Object> params = query.getParamsList();
        // February of a leap year, in UTC milliseconds: [2024-02-01, 2024-03-01).
        assertEquals(Arrays.<Object>asList(1706745600000L, 1709251200000L - 1, "1", "4"), params.subList(params.size() - 4, params.size()));
    }
}
