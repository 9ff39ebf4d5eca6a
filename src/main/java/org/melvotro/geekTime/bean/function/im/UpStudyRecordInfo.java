package org.melvotro.geekTime.bean.function.im;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * 上报   学习时长
 */
public final class UpStudyRecordInfo {
    private UpStudyRecordInfo() {

    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public  static final class UpStudyDetail extends
            GeneratedMessageLite<
                    UpStudyDetail, UpStudyDetail.Builder> implements
            UpStudyDetailOrBuilder {
        private UpStudyDetail() {
            uid_ = "";
        }

        public static final int UID_FIELD_NUMBER = 1;
        private String uid_;
        /**
         * <code>string uid = 1;</code>
         * @return The uid.
         */
        @Override
        public String getUid() {
            return uid_;
        }
        /**
         * <code>string uid = 1;</code>
         * @return The bytes for uid.
         */
        @Override
        public ByteString
        getUidBytes() {
            return ByteString.copyFromUtf8(uid_);
        }
        /**
         * <code>string uid = 1;</code>
         * @param value The uid to set.
         */
        private void setUid(
                String value) {
            value.getClass();

            uid_ = value;
        }
        /**
         * <code>string uid = 1;</code>
         */
        private void clearUid() {

            uid_ = getDefaultInstance().getUid();
        }
        /**
         * <code>string uid = 1;</code>
         * @param value The bytes for uid to set.
         */
        private void setUidBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            uid_ = value.toStringUtf8();

        }

        public static final int STARTTIME_FIELD_NUMBER = 2;
        private long startTime_;
        /**
         * <code>int64 startTime = 2;</code>
         * @return The startTime.
         */
        @Override
        public long getStartTime() {
            return startTime_;
        }
        /**
         * <code>int64 startTime = 2;</code>
         * @param value The startTime to set.
         */
        private void setStartTime(long value) {

            startTime_ = value;
        }
        /**
         * <code>int64 startTime = 2;</code>
         */
        private void clearStartTime() {

            startTime_ = 0L;
        }

        public static final int ENDTIME_FIELD_NUMBER = 3;
        private long endTime_;
        /**
         * <code>int64 endTime = 3;</code>
         * @return The endTime.
         */
        @Override
        public long getEndTime() {
            return endTime_;
        }
        /**
         * <code>int64 endTime = 3;</code>
         * @param value The endTime to set.
         */
        private void setEndTime(long value) {

            endTime_ = value;
        }
        /**
         * <code>int64 endTime = 3;</code>
         */
        private void clearEndTime() {

            endTime_ = 0L;
        }

        public static UpStudyDetail parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpStudyDetail parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpStudyDetail parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpStudyDetail parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpStudyDetail parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpStudyDetail parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpStudyDetail parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UpStudyDetail parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UpStudyDetail parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UpStudyDetail parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UpStudyDetail parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UpStudyDetail parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(UpStudyDetail prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        UpStudyDetail, Builder> implements
                UpStudyDetailOrBuilder {
            // Construct using org.melvotro.geekTime.bean.function.im.UpStudyRecordInfo.UpStudyDetail.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string uid = 1;</code>
             * @return The uid.
             */
            @Override
            public String getUid() {
                return instance.getUid();
            }
            /**
             * <code>string uid = 1;</code>
             * @return The bytes for uid.
             */
            @Override
            public ByteString
            getUidBytes() {
                return instance.getUidBytes();
            }
            /**
             * <code>string uid = 1;</code>
             * @param value The uid to set.
             * @return This builder for chaining.
             */
            public Builder setUid(
                    String value) {
                copyOnWrite();
                instance.setUid(value);
                return this;
            }
            /**
             * <code>string uid = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearUid() {
                copyOnWrite();
                instance.clearUid();
                return this;
            }
            /**
             * <code>string uid = 1;</code>
             * @param value The bytes for uid to set.
             * @return This builder for chaining.
             */
            public Builder setUidBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setUidBytes(value);
                return this;
            }

            /**
             * <code>int64 startTime = 2;</code>
             * @return The startTime.
             */
            @Override
            public long getStartTime() {
                return instance.getStartTime();
            }
            /**
             * <code>int64 startTime = 2;</code>
             * @param value The startTime to set.
             * @return This builder for chaining.
             */
            public Builder setStartTime(long value) {
                copyOnWrite();
                instance.setStartTime(value);
                return this;
            }
            /**
             * <code>int64 startTime = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearStartTime() {
                copyOnWrite();
                instance.clearStartTime();
                return this;
            }

            /**
             * <code>int64 endTime = 3;</code>
             * @return The endTime.
             */
            @Override
            public long getEndTime() {
                return instance.getEndTime();
            }
            /**
             * <code>int64 endTime = 3;</code>
             * @param value The endTime to set.
             * @return This builder for chaining.
             */
            public Builder setEndTime(long value) {
                copyOnWrite();
                instance.setEndTime(value);
                return this;
            }
            /**
             * <code>int64 endTime = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearEndTime() {
                copyOnWrite();
                instance.clearEndTime();
                return this;
            }

        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UpStudyDetail();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "uid_",
                            "startTime_",
                            "endTime_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208"+
                                    "\u0002\u0002\u0003\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<UpStudyDetail> parser = PARSER;
                    if (parser == null) {
                        synchronized (UpStudyDetail.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<UpStudyDetail>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final UpStudyDetail DEFAULT_INSTANCE;
        static {
            UpStudyDetail defaultInstance = new UpStudyDetail();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    UpStudyDetail.class, defaultInstance);
        }

        public static UpStudyDetail getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<UpStudyDetail> PARSER;

        public static Parser<UpStudyDetail> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface UpStudyDetailOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>string uid = 1;</code>
         * @return The uid.
         */
        String getUid();
        /**
         * <code>string uid = 1;</code>
         * @return The bytes for uid.
         */
        ByteString
        getUidBytes();

        /**
         * <code>int64 startTime = 2;</code>
         * @return The startTime.
         */
        long getStartTime();

        /**
         * <code>int64 endTime = 3;</code>
         * @return The endTime.
         */
        long getEndTime();
    }

    public  static final class UpStudyTime extends
            GeneratedMessageLite<
                    UpStudyTime, UpStudyTime.Builder> implements
            UpStudyTimeOrBuilder {
        private UpStudyTime() {
            details_ = emptyProtobufList();
        }

        public static final int DETAILS_FIELD_NUMBER = 1;
        private Internal.ProtobufList<UpStudyDetail> details_;
        @Override
        public List<UpStudyDetail> getDetailsList() {
            return details_;
        }
        public List<? extends UpStudyDetailOrBuilder>
        getDetailsOrBuilderList() {
            return details_;
        }
        @Override
        public int getDetailsCount() {
            return details_.size();
        }
        @Override
        public UpStudyDetail getDetails(int index) {
            return details_.get(index);
        }
        public UpStudyDetailOrBuilder getDetailsOrBuilder(
                int index) {
            return details_.get(index);
        }
        private void ensureDetailsIsMutable() {
            Internal.ProtobufList<UpStudyDetail> tmp = details_;
            if (!tmp.isModifiable()) {
                details_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setDetails(
                int index, UpStudyDetail value) {
            value.getClass();
            ensureDetailsIsMutable();
            details_.set(index, value);
        }
        private void addDetails(UpStudyDetail value) {
            value.getClass();
            ensureDetailsIsMutable();
            details_.add(value);
        }
        private void addDetails(
                int index, UpStudyDetail value) {
            value.getClass();
            ensureDetailsIsMutable();
            details_.add(index, value);
        }
        private void addAllDetails(
                Iterable<? extends UpStudyDetail> values) {
            ensureDetailsIsMutable();
            AbstractMessageLite.addAll(
                    values, details_);
        }
        private void clearDetails() {
            details_ = emptyProtobufList();
        }
        private void removeDetails(int index) {
            ensureDetailsIsMutable();
            details_.remove(index);
        }

        public static UpStudyTime parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpStudyTime parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpStudyTime parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpStudyTime parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpStudyTime parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpStudyTime parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpStudyTime parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UpStudyTime parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UpStudyTime parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UpStudyTime parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UpStudyTime parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UpStudyTime parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(UpStudyTime prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        UpStudyTime, Builder> implements
                UpStudyTimeOrBuilder {
            // Construct using org.melvotro.geekTime.bean.function.im.UpStudyRecordInfo.UpStudyTime.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public List<UpStudyDetail> getDetailsList() {
                return Collections.unmodifiableList(
                        instance.getDetailsList());
            }
            @Override
            public int getDetailsCount() {
                return instance.getDetailsCount();
            }
            @Override
            public UpStudyDetail getDetails(int index) {
                return instance.getDetails(index);
            }
            public Builder setDetails(
                    int index, UpStudyDetail value) {
                copyOnWrite();
                instance.setDetails(index, value);
                return this;
            }
            public Builder setDetails(
                    int index, UpStudyDetail.Builder builderForValue) {
                copyOnWrite();
                instance.setDetails(index,
                        builderForValue.build());
                return this;
            }
            public Builder addDetails(UpStudyDetail value) {
                copyOnWrite();
                instance.addDetails(value);
                return this;
            }
            public Builder addDetails(
                    int index, UpStudyDetail value) {
                copyOnWrite();
                instance.addDetails(index, value);
                return this;
            }
            public Builder addDetails(
                    UpStudyDetail.Builder builderForValue) {
                copyOnWrite();
                instance.addDetails(builderForValue.build());
                return this;
            }
            public Builder addDetails(
                    int index, UpStudyDetail.Builder builderForValue) {
                copyOnWrite();
                instance.addDetails(index,
                        builderForValue.build());
                return this;
            }
            public Builder addAllDetails(
                    Iterable<? extends UpStudyDetail> values) {
                copyOnWrite();
                instance.addAllDetails(values);
                return this;
            }
            public Builder clearDetails() {
                copyOnWrite();
                instance.clearDetails();
                return this;
            }
            public Builder removeDetails(int index) {
                copyOnWrite();
                instance.removeDetails(index);
                return this;
            }

        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UpStudyTime();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "details_",
                            UpStudyDetail.class,
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<UpStudyTime> parser = PARSER;
                    if (parser == null) {
                        synchronized (UpStudyTime.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<UpStudyTime>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final UpStudyTime DEFAULT_INSTANCE;
        static {
            UpStudyTime defaultInstance = new UpStudyTime();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    UpStudyTime.class, defaultInstance);
        }

        public static UpStudyTime getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<UpStudyTime> PARSER;

        public static Parser<UpStudyTime> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface UpStudyTimeOrBuilder extends
            MessageLiteOrBuilder {

        List<UpStudyDetail>
        getDetailsList();
        UpStudyDetail getDetails(int index);
        int getDetailsCount();
    }

    public  static final class UpStudyBody extends
            GeneratedMessageLite<
                    UpStudyBody, UpStudyBody.Builder> implements
            UpStudyBodyOrBuilder {
        private UpStudyBody() {
        }

        public static final int UPSTUDYTIME_FIELD_NUMBER = 1;
        private UpStudyTime upStudyTime_;
        @Override
        public boolean hasUpStudyTime() {
            return upStudyTime_ != null;
        }
        @Override
        public UpStudyTime getUpStudyTime() {
            return upStudyTime_ == null ? UpStudyTime.getDefaultInstance() : upStudyTime_;
        }
        private void setUpStudyTime(UpStudyTime value) {
            value.getClass();
            upStudyTime_ = value;

        }
        private void mergeUpStudyTime(UpStudyTime value) {
            value.getClass();
            if (upStudyTime_ != null &&
                    upStudyTime_ != UpStudyTime.getDefaultInstance()) {
                upStudyTime_ =
                        UpStudyTime.newBuilder(upStudyTime_).mergeFrom(value).buildPartial();
            } else {
                upStudyTime_ = value;
            }

        }
        private void clearUpStudyTime() {
            upStudyTime_ = null;

        }

        public static UpStudyBody parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpStudyBody parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpStudyBody parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpStudyBody parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpStudyBody parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpStudyBody parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpStudyBody parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UpStudyBody parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UpStudyBody parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UpStudyBody parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UpStudyBody parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UpStudyBody parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(UpStudyBody prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        UpStudyBody, Builder> implements
                UpStudyBodyOrBuilder {
            // Construct using org.melvotro.geekTime.bean.function.im.UpStudyRecordInfo.UpStudyBody.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasUpStudyTime() {
                return instance.hasUpStudyTime();
            }
            @Override
            public UpStudyTime getUpStudyTime() {
                return instance.getUpStudyTime();
            }
            public Builder setUpStudyTime(UpStudyTime value) {
                copyOnWrite();
                instance.setUpStudyTime(value);
                return this;
            }
            public Builder setUpStudyTime(
                    UpStudyTime.Builder builderForValue) {
                copyOnWrite();
                instance.setUpStudyTime(builderForValue.build());
                return this;
            }
            public Builder mergeUpStudyTime(UpStudyTime value) {
                copyOnWrite();
                instance.mergeUpStudyTime(value);
                return this;
            }
            public Builder clearUpStudyTime() {
                copyOnWrite();
                instance.clearUpStudyTime();
                return this;
            }

        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UpStudyBody();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "upStudyTime_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<UpStudyBody> parser = PARSER;
                    if (parser == null) {
                        synchronized (UpStudyBody.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<UpStudyBody>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final UpStudyBody DEFAULT_INSTANCE;
        static {
            UpStudyBody defaultInstance = new UpStudyBody();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    UpStudyBody.class, defaultInstance);
        }

        public static UpStudyBody getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<UpStudyBody> PARSER;

        public static Parser<UpStudyBody> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface UpStudyBodyOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasUpStudyTime();
        UpStudyTime getUpStudyTime();
    }

    public  static final class UpStudyRecord extends
            GeneratedMessageLite<
                    UpStudyRecord, UpStudyRecord.Builder> implements
            UpStudyRecordOrBuilder {
        private UpStudyRecord() {
        }

        public static final int HEAD_FIELD_NUMBER = 1;
        private HeadInfo.Head head_;
        @Override
        public boolean hasHead() {
            return head_ != null;
        }
        @Override
        public HeadInfo.Head getHead() {
            return head_ == null ? HeadInfo.Head.getDefaultInstance() : head_;
        }
        private void setHead(HeadInfo.Head value) {
            value.getClass();
            head_ = value;

        }
        private void mergeHead(HeadInfo.Head value) {
            value.getClass();
            if (head_ != null &&
                    head_ != HeadInfo.Head.getDefaultInstance()) {
                head_ =
                        HeadInfo.Head.newBuilder(head_).mergeFrom(value).buildPartial();
            } else {
                head_ = value;
            }

        }
        private void clearHead() {
            head_ = null;

        }

        public static final int BODY_FIELD_NUMBER = 2;
        private UpStudyBody body_;
        @Override
        public boolean hasBody() {
            return body_ != null;
        }
        @Override
        public UpStudyBody getBody() {
            return body_ == null ? UpStudyBody.getDefaultInstance() : body_;
        }
        private void setBody(UpStudyBody value) {
            value.getClass();
            body_ = value;

        }
        private void mergeBody(UpStudyBody value) {
            value.getClass();
            if (body_ != null &&
                    body_ != UpStudyBody.getDefaultInstance()) {
                body_ =
                        UpStudyBody.newBuilder(body_).mergeFrom(value).buildPartial();
            } else {
                body_ = value;
            }

        }
        private void clearBody() {
            body_ = null;

        }

        public static UpStudyRecord parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpStudyRecord parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpStudyRecord parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpStudyRecord parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpStudyRecord parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UpStudyRecord parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UpStudyRecord parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UpStudyRecord parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UpStudyRecord parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UpStudyRecord parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UpStudyRecord parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UpStudyRecord parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(UpStudyRecord prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        UpStudyRecord, Builder> implements
                UpStudyRecordOrBuilder {
            // Construct using org.melvotro.geekTime.bean.function.im.UpStudyRecordInfo.UpStudyRecord.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasHead() {
                return instance.hasHead();
            }
            @Override
            public HeadInfo.Head getHead() {
                return instance.getHead();
            }
            public Builder setHead(HeadInfo.Head value) {
                copyOnWrite();
                instance.setHead(value);
                return this;
            }
            public Builder setHead(
                    HeadInfo.Head.Builder builderForValue) {
                copyOnWrite();
                instance.setHead(builderForValue.build());
                return this;
            }
            public Builder mergeHead(HeadInfo.Head value) {
                copyOnWrite();
                instance.mergeHead(value);
                return this;
            }
            public Builder clearHead() {
                copyOnWrite();
                instance.clearHead();
                return this;
            }

            @Override
            public boolean hasBody() {
                return instance.hasBody();
            }
            @Override
            public UpStudyBody getBody() {
                return instance.getBody();
            }
            public Builder setBody(UpStudyBody value) {
                copyOnWrite();
                instance.setBody(value);
                return this;
            }
            public Builder setBody(
                    UpStudyBody.Builder builderForValue) {
                copyOnWrite();
                instance.setBody(builderForValue.build());
                return this;
            }
            public Builder mergeBody(UpStudyBody value) {
                copyOnWrite();
                instance.mergeBody(value);
                return this;
            }
            public Builder clearBody() {
                copyOnWrite();
                instance.clearBody();
                return this;
            }

        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UpStudyRecord();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "head_",
                            "body_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002"+
                                    "\t";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<UpStudyRecord> parser = PARSER;
                    if (parser == null) {
                        synchronized (UpStudyRecord.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<UpStudyRecord>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final UpStudyRecord DEFAULT_INSTANCE;
        static {
            UpStudyRecord defaultInstance = new UpStudyRecord();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    UpStudyRecord.class, defaultInstance);
        }

        public static UpStudyRecord getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<UpStudyRecord> PARSER;

        public static Parser<UpStudyRecord> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface UpStudyRecordOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasHead();
        HeadInfo.Head getHead();

        boolean hasBody();
        UpStudyBody getBody();
    }
}
