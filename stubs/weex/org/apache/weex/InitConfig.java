/* Stand-in for the Weex runtime (org.apache.weex), which no registry serves: only the members this app calls. It keeps the adapters the app hands over. */
package org.apache.weex;

public class InitConfig {
    private final Object imgAdapter;
    private final Object httpAdapter;

    private InitConfig(Builder b) {
        imgAdapter = b.imgAdapter;
        httpAdapter = b.httpAdapter;
    }

    public Object getImgAdapter() { return imgAdapter; }

    public Object getHttpAdapter() { return httpAdapter; }

    public static class Builder {
        private Object imgAdapter;
        private Object httpAdapter;

        public Builder setImgAdapter(Object adapter) {
            imgAdapter = adapter;
            return this;
        }

        public Builder setHttpAdapter(Object adapter) {
            httpAdapter = adapter;
            return this;
        }

        public InitConfig build() { return new InitConfig(this); }
    }
}
