package com.core.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Null-safe checks on collections, maps and arrays.
 */
public class CollectionUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    /**
     * The value at the given insertion position, or null when the position is out of range.
     */
    public static <K, V> V getValueFromLinkedMap(Map<K, V> map, int index) {
        Map.Entry<K, V> entry = entryAt(map, index);
        return entry == null ? null : entry.getValue();
    }

    /**
     * The key at the given insertion position, or null when the position is out of range.
     */
    public static <K, V> K getKeyFromLinkedMap(Map<K, V> map, int index) {
        Map.Entry<K, V> entry = entryAt(map, index);
        return entry == null ? null : entry.getKey();
    }

    private static <K, V> Map.Entry<K, V> entryAt(Map<K, V> map, int index) {
        if (isEmpty(map) || index < 0 || index >= map.size()) {
            return null;
        }
        Iterator<Map.Entry<K, V>> iterator = map.entrySet().iterator();
        for (int i = 0; i < index; i++) {
            iterator.next();
        }
        return iterator.next();
    }
}
