// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.doc.docsdk.core.request;

import java.io.IOException;
import java.lang.reflect.Type;

/** Turns a value of type F into one of type T. */
public interface Converter2<F, T> {
    T convert(F value) throws IOException;

    /** Makes converters for response types. */
    abstract class Factory2 {
        public Converter2<String, ?> responseBodyConverter(Type type) {
            return null;
        }
    }
}
