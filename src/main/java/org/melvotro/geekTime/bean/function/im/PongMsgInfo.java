package org.melvotro.geekTime.bean.function.im;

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

public final class PongMsgInfo {
  private PongMsgInfo() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public interface PongMsgOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasHead();
    HeadInfo.Head getHead();
  }
  public  static final class PongMsg extends
      GeneratedMessageLite<
          PongMsg, PongMsg.Builder> implements
      PongMsgOrBuilder {
    private PongMsg() {
    }
    public static final int HEAD_FIELD_NUMBER = 1;
    private HeadInfo.Head head_;
    public boolean hasHead() {
      return head_ != null;
    }
    public HeadInfo.Head getHead() {
      return head_ == null ? HeadInfo.Head.getDefaultInstance() : head_;
    }
    private void setHead(HeadInfo.Head value) {
      value.getClass();
    this.head_ = value;
      
      }
    private void clearHead() {  head_ = null;
      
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
    public static PongMsg parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PongMsg parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PongMsg parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PongMsg parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PongMsg parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PongMsg parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PongMsg parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PongMsg parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PongMsg parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PongMsg parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PongMsg parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PongMsg parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PongMsg prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          PongMsg, Builder>
        implements
        PongMsgOrBuilder {
      // Construct using PongMsgInfo.PongMsg.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasHead() {
        return instance.hasHead();
      }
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
      public Builder clearHead() {
        copyOnWrite();
        instance.clearHead();
        return this;
      }
      public Builder mergeHead(HeadInfo.Head value) {
        copyOnWrite();
        instance.mergeHead(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PongMsg();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "head_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<PongMsg> parser = PARSER;
          if (parser == null) {
            synchronized (PongMsg.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PongMsg>(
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


    private static final PongMsg DEFAULT_INSTANCE;
    static {
      PongMsg defaultInstance = new PongMsg();
      DEFAULT_INSTANCE = defaultInstance;
      // New instances are implicitly immutable so no need to make
      // immutable.
      GeneratedMessageLite.registerDefaultInstance(
        PongMsg.class, defaultInstance);
    }

    public static PongMsg getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PongMsg> PARSER;

    public static Parser<PongMsg> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}
