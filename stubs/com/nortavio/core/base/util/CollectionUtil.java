// Stand-in for the maker's core library com.nortavio.core, which no registry serves: only the
// members that nortavio-generator calls.
package com.nortavio.core.base.util;

import java.util.Collection;

public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
