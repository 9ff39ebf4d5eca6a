package org.melvotro.geekTime.bean.datastore;

public final class CandyInfo {
  private CandyInfo() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface CandyConfigOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int64 expireTime = 1;</code>
     * @return The expireTime.
     */
    long getExpireTime();

    /**
     * <code>int32 leftDays = 2;</code>
     * @return The leftDays.
     */
    int getLeftDays();

    /**
     * <code>bool isShowTip = 3;</code>
     * @return The isShowTip.
     */
    boolean getIsShowTip();

    /**
     * <code>bool isCanGet = 4;</code>
     * @return The isCanGet.
     */
    boolean getIsCanGet();

    /**
     * <code>int64 servTime = 5;</code>
     * @return The servTime.
     */
    long getServTime();
  }
  public  static final class CandyConfig extends
      com.google.protobuf.GeneratedMessageLite<
          CandyConfig, CandyConfig.Builder> implements
      CandyConfigOrBuilder {
    private CandyConfig() {
    }
    public static final int EXPIRETIME_FIELD_NUMBER = 1;
    private long expireTime_;
    /**
     * <code>int64 expireTime = 1;</code>
     * @return The expireTime.
     */
    @java.lang.Override
    public long getExpireTime() {
      return expireTime_;
    }
    /**
     * <code>int64 expireTime = 1;</code>
     * @param value The expireTime to set.
     */
    private void setExpireTime(long value) {

      expireTime_ = value;
    }
    /**
     * <code>int64 expireTime = 1;</code>
     */
    private void clearExpireTime() {

      expireTime_ = 0L;
    }

    public static final int LEFTDAYS_FIELD_NUMBER = 2;
    private int leftDays_;
    /**
     * <code>int32 leftDays = 2;</code>
     * @return The leftDays.
     */
    @java.lang.Override
    public int getLeftDays() {
      return leftDays_;
    }
    /**
     * <code>int32 leftDays = 2;</code>
     * @param value The leftDays to set.
     */
    private void setLeftDays(int value) {

      leftDays_ = value;
    }
    /**
     * <code>int32 leftDays = 2;</code>
     */
    private void clearLeftDays() {

      leftDays_ = 0;
    }

    public static final int ISSHOWTIP_FIELD_NUMBER = 3;
    private boolean isShowTip_;
    /**
     * <code>bool isShowTip = 3;</code>
     * @return The isShowTip.
     */
    @java.lang.Override
    public boolean getIsShowTip() {
      return isShowTip_;
    }
    /**
     * <code>bool isShowTip = 3;</code>
     * @param value The isShowTip to set.
     */
    private void setIsShowTip(boolean value) {

      isShowTip_ = value;
    }
    /**
     * <code>bool isShowTip = 3;</code>
     */
    private void clearIsShowTip() {

      isShowTip_ = false;
    }

    public static final int ISCANGET_FIELD_NUMBER = 4;
    private boolean isCanGet_;
    /**
     * <code>bool isCanGet = 4;</code>
     * @return The isCanGet.
     */
    @java.lang.Override
    public boolean getIsCanGet() {
      return isCanGet_;
    }
    /**
     * <code>bool isCanGet = 4;</code>
     * @param value The isCanGet to set.
     */
    private void setIsCanGet(boolean value) {

      isCanGet_ = value;
    }
    /**
     * <code>bool isCanGet = 4;</code>
     */
    private void clearIsCanGet() {

      isCanGet_ = false;
    }

    public static final int SERVTIME_FIELD_NUMBER = 5;
    private long servTime_;
    /**
     * <code>int64 servTime = 5;</code>
     * @return The servTime.
     */
    @java.lang.Override
    public long getServTime() {
      return servTime_;
    }
    /**
     * <code>int64 servTime = 5;</code>
     * @param value The servTime to set.
     */
    private void setServTime(long value) {

      servTime_ = value;
    }
    /**
     * <code>int64 servTime = 5;</code>
     */
    private void clearServTime() {

      servTime_ = 0L;
    }

    public static CandyConfig parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CandyConfig parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CandyConfig parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CandyConfig parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CandyConfig parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CandyConfig parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CandyConfig parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CandyConfig parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CandyConfig parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CandyConfig parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CandyConfig parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CandyConfig parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CandyConfig prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          CandyConfig, Builder> implements
        CandyConfigOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int64 expireTime = 1;</code>
       * @return The expireTime.
       */
      @java.lang.Override
      public long getExpireTime() {
        return instance.getExpireTime();
      }
      /**
       * <code>int64 expireTime = 1;</code>
       * @param value The expireTime to set.
       * @return This builder for chaining.
       */
      public Builder setExpireTime(long value) {
        copyOnWrite();
        instance.setExpireTime(value);
        return this;
      }
      /**
       * <code>int64 expireTime = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearExpireTime() {
        copyOnWrite();
        instance.clearExpireTime();
        return this;
      }

      /**
       * <code>int32 leftDays = 2;</code>
       * @return The leftDays.
       */
      @java.lang.Override
      public int getLeftDays() {
        return instance.getLeftDays();
      }
      /**
       * <code>int32 leftDays = 2;</code>
       * @param value The leftDays to set.
       * @return This builder for chaining.
       */
      public Builder setLeftDays(int value) {
        copyOnWrite();
        instance.setLeftDays(value);
        return this;
      }
      /**
       * <code>int32 leftDays = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearLeftDays() {
        copyOnWrite();
        instance.clearLeftDays();
        return this;
      }

      /**
       * <code>bool isShowTip = 3;</code>
       * @return The isShowTip.
       */
      @java.lang.Override
      public boolean getIsShowTip() {
        return instance.getIsShowTip();
      }
      /**
       * <code>bool isShowTip = 3;</code>
       * @param value The isShowTip to set.
       * @return This builder for chaining.
       */
      public Builder setIsShowTip(boolean value) {
        copyOnWrite();
        instance.setIsShowTip(value);
        return this;
      }
      /**
       * <code>bool isShowTip = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearIsShowTip() {
        copyOnWrite();
        instance.clearIsShowTip();
        return this;
      }

      /**
       * <code>bool isCanGet = 4;</code>
       * @return The isCanGet.
       */
      @java.lang.Override
      public boolean getIsCanGet() {
        return instance.getIsCanGet();
      }
      /**
       * <code>bool isCanGet = 4;</code>
       * @param value The isCanGet to set.
       * @return This builder for chaining.
       */
      public Builder setIsCanGet(boolean value) {
        copyOnWrite();
        instance.setIsCanGet(value);
        return this;
      }
      /**
       * <code>bool isCanGet = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearIsCanGet() {
        copyOnWrite();
        instance.clearIsCanGet();
        return this;
      }

      /**
       * <code>int64 servTime = 5;</code>
       * @return The servTime.
       */
      @java.lang.Override
      public long getServTime() {
        return instance.getServTime();
      }
      /**
       * <code>int64 servTime = 5;</code>
       * @param value The servTime to set.
       * @return This builder for chaining.
       */
      public Builder setServTime(long value) {
        copyOnWrite();
        instance.setServTime(value);
        return this;
      }
      /**
       * <code>int64 servTime = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearServTime() {
        copyOnWrite();
        instance.clearServTime();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CandyConfig();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
            "expireTime_",
            "leftDays_",
            "isShowTip_",
            "isCanGet_",
            "servTime_",
          };
          java.lang.String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0002\u0002\u0004" +
              "\u0003\u0007\u0004\u0007\u0005\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<CandyConfig> parser = PARSER;
          if (parser == null) {
            synchronized (CandyConfig.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<CandyConfig>(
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


    private static final CandyConfig DEFAULT_INSTANCE;
    static {
      CandyConfig defaultInstance = new CandyConfig();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        CandyConfig.class, defaultInstance);
    }

    public static CandyConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CandyConfig> PARSER;

    public static com.google.protobuf.Parser<CandyConfig> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
