package org.melvotro.geekTime.bean.function.im;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LaunchConfigInfo {
    private LaunchConfigInfo() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface LaunchConfigOrBuilder extends MessageLiteOrBuilder {
        String getContent();

        ByteString getContentBytes();

        String getKey();

        ByteString getKeyBytes();

        String getType();

        ByteString getTypeBytes();
    }

    public static final class LaunchConfig extends GeneratedMessageLite<LaunchConfig, LaunchConfig.Builder>
            implements LaunchConfigOrBuilder {
        public static final int CONTENT_FIELD_NUMBER = 2;
        private static final LaunchConfig DEFAULT_INSTANCE;
        public static final int KEY_FIELD_NUMBER = 3;
        private static volatile Parser<LaunchConfig> PARSER = null;
        public static final int TYPE_FIELD_NUMBER = 1;
        private String content_ = "";
        private String key_ = "";
        private String type_ = "";

        private LaunchConfig() {
        }

        static {
            LaunchConfig defaultInstance = new LaunchConfig();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(LaunchConfig.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<LaunchConfig, Builder> implements LaunchConfigOrBuilder {
            public String getContent() {
                return ((LaunchConfig) this.instance).getContent();
            }

            public ByteString getContentBytes() {
                return ((LaunchConfig) this.instance).getContentBytes();
            }

            public String getKey() {
                return ((LaunchConfig) this.instance).getKey();
            }

            public ByteString getKeyBytes() {
                return ((LaunchConfig) this.instance).getKeyBytes();
            }

            public String getType() {
                return ((LaunchConfig) this.instance).getType();
            }

            public ByteString getTypeBytes() {
                return ((LaunchConfig) this.instance).getTypeBytes();
            }

            private Builder() {
                super(LaunchConfig.DEFAULT_INSTANCE);
            }

            public Builder setType(String value) {
                copyOnWrite();
                ((LaunchConfig) this.instance).setType(value);
                return this;
            }

            public Builder setTypeBytes(ByteString value) {
                copyOnWrite();
                ((LaunchConfig) this.instance).setTypeBytes(value);
                return this;
            }

            public Builder setContent(String value) {
                copyOnWrite();
                ((LaunchConfig) this.instance).setContent(value);
                return this;
            }

            public Builder setContentBytes(ByteString value) {
                copyOnWrite();
                ((LaunchConfig) this.instance).setContentBytes(value);
                return this;
            }

            public Builder setKey(String value) {
                copyOnWrite();
                ((LaunchConfig) this.instance).setKey(value);
                return this;
            }

            public Builder setKeyBytes(ByteString value) {
                copyOnWrite();
                ((LaunchConfig) this.instance).setKeyBytes(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((LaunchConfig) this.instance).clearType();
                return this;
            }

            public Builder clearContent() {
                copyOnWrite();
                ((LaunchConfig) this.instance).clearContent();
                return this;
            }

            public Builder clearKey() {
                copyOnWrite();
                ((LaunchConfig) this.instance).clearKey();
                return this;
            }
        }

        public String getType() {
            return this.type_;
        }

        public ByteString getTypeBytes() {
            return ByteString.copyFromUtf8(this.type_);
        }

        private void setType(String value) {
            value.getClass();
            this.type_ = value;
        }

        private void setTypeBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.type_ = value.toStringUtf8();
        }

        private void clearType() {
            this.type_ = getDefaultInstance().getType();
        }

        public String getContent() {
            return this.content_;
        }

        public ByteString getContentBytes() {
            return ByteString.copyFromUtf8(this.content_);
        }

        private void setContent(String value) {
            value.getClass();
            this.content_ = value;
        }

        private void setContentBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.content_ = value.toStringUtf8();
        }

        private void clearContent() {
            this.content_ = getDefaultInstance().getContent();
        }

        public String getKey() {
            return this.key_;
        }

        public ByteString getKeyBytes() {
            return ByteString.copyFromUtf8(this.key_);
        }

        private void setKey(String value) {
            value.getClass();
            this.key_ = value;
        }

        private void setKeyBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.key_ = value.toStringUtf8();
        }

        private void clearKey() {
            this.key_ = getDefaultInstance().getKey();
        }

        public static LaunchConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (LaunchConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LaunchConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (LaunchConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LaunchConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (LaunchConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LaunchConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (LaunchConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LaunchConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (LaunchConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LaunchConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (LaunchConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LaunchConfig parseFrom(InputStream input) throws IOException {
            return (LaunchConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LaunchConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (LaunchConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LaunchConfig parseDelimitedFrom(InputStream input) throws IOException {
            return (LaunchConfig) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LaunchConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (LaunchConfig) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LaunchConfig parseFrom(CodedInputStream input) throws IOException {
            return (LaunchConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LaunchConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (LaunchConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LaunchConfig prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LaunchConfig();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ", new Object[]{"type_", "content_", "key_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<LaunchConfig> parser = PARSER;
                    if (parser == null) {
                        synchronized (LaunchConfig.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static LaunchConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LaunchConfig> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
