/*
 * Gives a null-safe equality test and a builder that renders an object as its simple class name
 * followed by named entries in braces. Entries are kept in the order addField is called and are
 * joined only when toString runs.
 */
package com.coloros.ocs.base.internal;

import java.util.ArrayList;
import java.util.List;

public final class ObjectUtil2 {
    public static boolean equal(Object a, Object b) {
        // The same reference, including both null, gives true; a null a with a non-null b gives
        // false; otherwise a.equals(b) decides.
        return a == b || (a != null && a.equals(b));
    }

    public static ToStringHelper toStringHelper(Object obj) {
        return new ToStringHelper(obj);
    }

    public static final class ToStringHelper {
        public Object target;
        public List<String> values;

        public ToStringHelper(Object obj) {
            if (obj == null) {
                throw new NullPointerException("null reference");
            }
            this.target = obj;
            this.values = new ArrayList<>();
        }

        public final ToStringHelper addField(String fieldName, Object value) {
            this.values.add(StringUtils.normalize(fieldName + "=" + value));
            return this;
        }

        @Override
        public final String toString() {
            StringBuilder outStringBuilder = new StringBuilder(100);
            outStringBuilder.append(this.target.getClass().getSimpleName());
            outStringBuilder.append('{');
            int i = 0;
            int size = this.values.size();
            // With three entries, ", " goes after entries 0 and 1 only, so no separator trails the
            // last one; with no entries only the class name and empty braces remain.
            while (i < size) {
                outStringBuilder.append(this.values.get(i));
                if (i < size - 1) {
                    outStringBuilder.append(", ");
                }
                i++;
            }
            return outStringBuilder.append('}').toString();
        }
    }
}
