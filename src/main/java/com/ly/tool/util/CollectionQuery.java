package com.ly.tool.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A small query over a collection: map the elements, join them as text, or find the first match.
 * A null collection is queried as an empty one.
 */
public class CollectionQuery<T> {

    public interface Mapper<T, R> {
        R map(T t);
    }

    public interface Matcher<T> {
        boolean matches(T t);
    }

    private final List<T> items;

    private CollectionQuery(List<T> items) {
        this.items = items;
    }

    public static <T> CollectionQuery<T> from(Collection<T> collection) {
        return new CollectionQuery<>(collection == null ? new ArrayList<>() : new ArrayList<>(collection));
    }

    public <R> CollectionQuery<R> map(Mapper<T, R> mapper) {
        List<R> mapped = new ArrayList<>();
        for (T item : items) {
            mapped.add(mapper.map(item));
        }
        return new CollectionQuery<>(mapped);
    }

    /**
     * Each element as String.valueOf, with separator between them; "" for none.
     */
    public String join(String separator) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(items.get(i));
        }
        return builder.toString();
    }

    /**
     * The first element that matches, or null.
     */
    public T findFirst(Matcher<T> matcher) {
        for (T item : items) {
            if (matcher.matches(item)) {
                return item;
            }
        }
        return null;
    }
}
