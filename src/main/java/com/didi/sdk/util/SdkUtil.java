package com.didi.sdk.util;

import java.util.Collection;

/**
 * General SDK helpers.
 */
public class SdkUtil {

    public static class CollectionUtil {

        /**
         * True for a null or empty collection.
         */
        public static boolean isEmpty(Collection<?> collection) {
            return collection == null || collection.isEmpty();
        }
    }
}
