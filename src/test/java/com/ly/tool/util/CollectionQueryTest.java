/*
 * Exercises CollectionQuery on the list 3, 8, 12. Doubling and joining gives 6-16-24, and the
 * first even value is 8. A search with no match returns null, and a null source joins to an empty
 * string. findFirst still yields 8 after map, so map leaves the query it was called on unchanged.
 */
package com.ly.tool.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.Arrays;

public class CollectionQueryTest {

    @Test
    public void collectionQueryMapsJoinsAndFinds() {
        CollectionQuery<Integer> numbers = CollectionQuery.from(Arrays.asList(3, 8, 12));
        assertEquals("6-16-24", numbers.map(n -> n * 2).join("-"));
        assertEquals(Integer.valueOf(8), numbers.findFirst(n -> n % 2 == 0));
        assertNull(numbers.findFirst(n -> n > 20));
        assertEquals("", CollectionQuery.from(null).join(","));
    }
}
