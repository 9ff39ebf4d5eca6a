package org.melvotro.geekTime.bean.function.im;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class KickedOutInfo {
  private KickedOutInfo() {}

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code KickedOut}
   */
  public  static final class KickedOut extends
      GeneratedMessageLite<
          KickedOut, KickedOut.Builder> implements
      // @@protoc_insertion_point(message_implements:KickedOut)
          KickedOutOrBuilder {
    private KickedOut() {
    }

    public interface BodyOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

      /**
       * <code>int32 code = 1;</code>
       * @return The code.
       */
      int getCode();

      /**
       * <code>string msg = 2;</code>
       * @return The msg.
       */
      String getMsg();
      /**
       * <code>string msg = 2;</code>
       * @return The bytes for msg.
       */
      com.google.protobuf.ByteString
      getMsgBytes();
    }
    /**
     * Protobuf type {@code KickedOut.Body}
     */
    public  static final class Body extends
        GeneratedMessageLite<
            Body, Body.Builder> implements
        // @@protoc_insertion_point(message_implements:KickedOut.Body)
            BodyOrBuilder {
      private Body() {
        msg_ = "";
      }
      public static final int CODE_FIELD_NUMBER = 1;
      private int code_;
      /**
       * <code>int32 code = 1;</code>
       * @return The code.
       */
      @Override
      public int getCode() {
        return code_;
      }
      /**
       * <code>int32 code = 1;</code>
       * @value The code to set.
       */
      private void setCode(int value) {

        code_ = value;
      }
      /**
       * <code>int32 code = 1;</code>
       */
      private void clearCode() {

        code_ = 0;
      }

      public static final int MSG_FIELD_NUMBER = 2;
      private String msg_;
      /**
       * <code>string msg = 2;</code>
       * @return The msg.
       */
      @Override
      public String getMsg() {
        return msg_;
      }
      /**
       * <code>string msg = 2;</code>
       * @return The bytes for msg.
       */
      @Override
      public com.google.protobuf.ByteString
      getMsgBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
      }
      /**
       * <code>string msg = 2;</code>
       * @value The msg to set.
       */
      private void setMsg(
          String value) {
        value.getClass();

        msg_ = value;
      }
      /**
       * <code>string msg = 2;</code>
       */
      private void clearMsg() {

        msg_ = getDefaultInstance().getMsg();
      }
      /**
       * <code>string msg = 2;</code>
       * @value The bytes for msg to set.
       */
      private void setMsgBytes(
          com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

      }

      public static Body parseFrom(
              java.nio.ByteBuffer data)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Body parseFrom(
              java.nio.ByteBuffer data,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Body parseFrom(
              com.google.protobuf.ByteString data)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Body parseFrom(
              com.google.protobuf.ByteString data,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Body parseFrom(byte[] data)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Body parseFrom(
              byte[] data,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Body parseFrom(InputStream input)
              throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Body parseFrom(
              InputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Body parseDelimitedFrom(InputStream input)
              throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Body parseDelimitedFrom(
              InputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Body parseFrom(
              com.google.protobuf.CodedInputStream input)
              throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Body parseFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(Body prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      /**
       * Protobuf type {@code KickedOut.Body}
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
              Body, Builder> implements
          // @@protoc_insertion_point(builder_implements:KickedOut.Body)
          BodyOrBuilder {
        // Construct using KickedOutInfo.KickedOut.Body.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         * @return The code.
         */
        @Override
        public int getCode() {
          return instance.getCode();
        }
        /**
         * <code>int32 code = 1;</code>
         * @value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(int value) {
          copyOnWrite();
          instance.setCode(value);
          return this;
        }
        /**
         * <code>int32 code = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearCode() {
          copyOnWrite();
          instance.clearCode();
          return this;
        }

        /**
         * <code>string msg = 2;</code>
         * @return The msg.
         */
        @Override
        public String getMsg() {
          return instance.getMsg();
        }
        /**
         * <code>string msg = 2;</code>
         * @return The bytes for msg.
         */
        @Override
        public com.google.protobuf.ByteString
        getMsgBytes() {
          return instance.getMsgBytes();
        }
        /**
         * <code>string msg = 2;</code>
         * @value The msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsg(
            String value) {
          copyOnWrite();
          instance.setMsg(value);
          return this;
        }
        /**
         * <code>string msg = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearMsg() {
          copyOnWrite();
          instance.clearMsg();
          return this;
        }
        /**
         * <code>string msg = 2;</code>
         * @value The bytes for msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsgBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setMsgBytes(value);
          return this;
        }

        // @@protoc_insertion_point(builder_scope:KickedOut.Body)
      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Body();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                  "code_",
                  "msg_",
              };
              String info =
                  "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002"
                      + "\u0208";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<Body> parser = PARSER;
            if (parser == null) {
              synchronized (Body.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<Body>(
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


      // @@protoc_insertion_point(class_scope:KickedOut.Body)
      private static final Body DEFAULT_INSTANCE;
      static {
        Body defaultInstance = new Body();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          Body.class, defaultInstance);
      }

      public static Body getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<Body> PARSER;

      public static com.google.protobuf.Parser<Body> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public static final int HEAD_FIELD_NUMBER = 1;
    private HeadInfo.Head head_;
    /**
     * <code>.Head head = 1;</code>
     */
    @Override
    public boolean hasHead() {
      return head_ != null;
    }
    /**
     * <code>.Head head = 1;</code>
     */
    @Override
    public HeadInfo.Head getHead() {
      return head_ == null ? HeadInfo.Head.getDefaultInstance() : head_;
    }
    /**
     * <code>.Head head = 1;</code>
     */
    private void setHead(HeadInfo.Head value) {
      value.getClass();
      head_ = value;

    }
    /**
     * <code>.Head head = 1;</code>
     */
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
    /**
     * <code>.Head head = 1;</code>
     */
    private void clearHead() {  head_ = null;

    }

    public static final int BODY_FIELD_NUMBER = 2;
    private Body body_;
    /**
     * <code>.KickedOut.Body body = 2;</code>
     */
    @Override
    public boolean hasBody() {
      return body_ != null;
    }
    /**
     * <code>.KickedOut.Body body = 2;</code>
     */
    @Override
    public Body getBody() {
      return body_ == null ? Body.getDefaultInstance() : body_;
    }
    /**
     * <code>.KickedOut.Body body = 2;</code>
     */
    private void setBody(Body value) {
      value.getClass();
      body_ = value;

    }
    /**
     * <code>.KickedOut.Body body = 2;</code>
     */
    private void mergeBody(Body value) {
      value.getClass();
      if (body_ != null &&
          body_ != Body.getDefaultInstance()) {
        body_ =
            Body.newBuilder(body_).mergeFrom(value).buildPartial();
      } else {
        body_ = value;
      }

    }
    /**
     * <code>.KickedOut.Body body = 2;</code>
     */
    private void clearBody() {  body_ = null;

    }

    public static KickedOut parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static KickedOut parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KickedOut parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static KickedOut parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KickedOut parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static KickedOut parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KickedOut parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static KickedOut parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static KickedOut parseDelimitedFrom(InputStream input)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static KickedOut parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static KickedOut parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static KickedOut parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(KickedOut prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code KickedOut}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            KickedOut, Builder> implements
        // @@protoc_insertion_point(builder_implements:KickedOut)
            KickedOutOrBuilder {
      // Construct using KickedOutInfo.KickedOut.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.Head head = 1;</code>
       */
      @Override
      public boolean hasHead() {
        return instance.hasHead();
      }
      /**
       * <code>.Head head = 1;</code>
       */
      @Override
      public HeadInfo.Head getHead() {
        return instance.getHead();
      }
      /**
       * <code>.Head head = 1;</code>
       */
      public Builder setHead(HeadInfo.Head value) {
        copyOnWrite();
        instance.setHead(value);
        return this;
        }
      /**
       * <code>.Head head = 1;</code>
       */
      public Builder setHead(
          HeadInfo.Head.Builder builderForValue) {
        copyOnWrite();
        instance.setHead(builderForValue.build());
        return this;
      }
      /**
       * <code>.Head head = 1;</code>
       */
      public Builder mergeHead(HeadInfo.Head value) {
        copyOnWrite();
        instance.mergeHead(value);
        return this;
      }
      /**
       * <code>.Head head = 1;</code>
       */
      public Builder clearHead() {  copyOnWrite();
        instance.clearHead();
        return this;
      }

      /**
       * <code>.KickedOut.Body body = 2;</code>
       */
      @Override
      public boolean hasBody() {
        return instance.hasBody();
      }
      /**
       * <code>.KickedOut.Body body = 2;</code>
       */
      @Override
      public Body getBody() {
        return instance.getBody();
      }
      /**
       * <code>.KickedOut.Body body = 2;</code>
       */
      public Builder setBody(Body value) {
        copyOnWrite();
        instance.setBody(value);
        return this;
        }
      /**
       * <code>.KickedOut.Body body = 2;</code>
       */
      public Builder setBody(
          Body.Builder builderForValue) {
        copyOnWrite();
        instance.setBody(builderForValue.build());
        return this;
      }
      /**
       * <code>.KickedOut.Body body = 2;</code>
       */
      public Builder mergeBody(Body value) {
        copyOnWrite();
        instance.mergeBody(value);
        return this;
      }
      /**
       * <code>.KickedOut.Body body = 2;</code>
       */
      public Builder clearBody() {  copyOnWrite();
        instance.clearBody();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:KickedOut)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new KickedOut();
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
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<KickedOut> parser = PARSER;
          if (parser == null) {
            synchronized (KickedOut.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<KickedOut>(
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


    // @@protoc_insertion_point(class_scope:KickedOut)
    private static final KickedOut DEFAULT_INSTANCE;
    static {
      KickedOut defaultInstance = new KickedOut();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        KickedOut.class, defaultInstance);
    }

    public static KickedOut getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<KickedOut> PARSER;

    public static com.google.protobuf.Parser<KickedOut> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  public interface KickedOutOrBuilder extends
          com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.Head head = 1;</code>
     */
    boolean hasHead();
    /**
     * <code>.Head head = 1;</code>
     */
    HeadInfo.Head getHead();

    /**
     * <code>.KickedOut.Body body = 2;</code>
     */
    boolean hasBody();
    /**
     * <code>.KickedOut.Body body = 2;</code>
     */
    KickedOut.Body getBody();
  }

}
