/*
 * Emptiness check that treats a null collection as empty too.
 */
package com.lannoren.appmakerstorenative.utils;

import java.util.Collection;

public class ListUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
