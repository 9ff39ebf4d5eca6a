// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.doc.docsdk.core.request;

public interface Converter2<T, U> {
    T convert(String p0);
    public static class Factory2 {
        public com.bokecc.doc.docsdk.core.request.Converter2<String, ?> responseBodyConverter(java.lang.reflect.Type p0) {
            return null;
        }
    }
}
