/*
 * Lists the message kinds as an enum that implements protobuf's EnumLite, together with the
 * lookups the protobuf runtime uses to turn a wire number into a constant. forNumber is the one
 * mapping from number to constant, and valueOf, the value map and the verifier all call it. A
 * number added to the enum therefore also needs a case there, or all four keep treating it as
 * unknown. getNumber goes the other way and refuses UNRECOGNIZED.
 */
package org.melvotro.geekTime.bean.function.im;

/**
 * Kinds of the business messages carried in a BUSI_GKTIME_MSG frame.
 */
public final class MsgOpCodeConst {
    private MsgOpCodeConst() {
    }

    /**
     * The body is empty, so calling it leaves the registry unchanged.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public enum MsgOpCode
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>MSG_OP_CODE_UNKNOWN = 0;</code>
         */
        MSG_OP_CODE_UNKNOWN(0),
        /**
         * <code>BUSI_MSG_CENTER_COUNT = 1;</code>
         */
        BUSI_MSG_CENTER_COUNT(1),
        /**
         * <code>BUSI_COUPON_FAV = 2;</code>
         */
        BUSI_COUPON_FAV(2),
        /**
         * <code>BUSI_MSG_CENTER_BROADCAST = 3;</code>
         */
        BUSI_MSG_CENTER_BROADCAST(3),
        /**
         * <code>BUSI_MSG_COUPONS_PROMPT = 4;</code>
         */
        BUSI_MSG_COUPONS_PROMPT(4),
        /**
         * <code>BUSI_HORDE_MSG_NOTICE = 5;</code>
         */
        BUSI_HORDE_MSG_NOTICE(5),
        /**
         * <code>BUSI_VIP_BIND = 6;</code>
         */
        BUSI_VIP_BIND(6),
        /**
         * <code>BUSI_LIVE_SUBSCRIBE = 7;</code>
         */
        BUSI_LIVE_SUBSCRIBE(7),
        /**
         * <code>BUSI_LIVE_GOODS = 8;</code>
         */
        BUSI_LIVE_GOODS(8),
        /**
         * UNRECOGNIZED holds -1 only as a marker: forNumber maps no number to it, -1 included, and
         * getNumber throws when asked for its number.
         */
        UNRECOGNIZED(-1),;

        /**
         * These compile-time constants repeat each constant's number so code can switch on a raw
         * int, and they must stay equal to the constructor arguments above.
         */
        public static final int MSG_OP_CODE_UNKNOWN_VALUE = 0;
        public static final int BUSI_MSG_CENTER_COUNT_VALUE = 1;
        public static final int BUSI_COUPON_FAV_VALUE = 2;
        public static final int BUSI_MSG_CENTER_BROADCAST_VALUE = 3;
        public static final int BUSI_MSG_COUPONS_PROMPT_VALUE = 4;
        public static final int BUSI_HORDE_MSG_NOTICE_VALUE = 5;
        public static final int BUSI_VIP_BIND_VALUE = 6;
        public static final int BUSI_LIVE_SUBSCRIBE_VALUE = 7;
        public static final int BUSI_LIVE_GOODS_VALUE = 8;

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static MsgOpCode valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps a number to its constant through the switch: 4 gives BUSI_MSG_COUPONS_PROMPT, while
         * 9 or -1 fall to default and give null, so callers must check for null before using the
         * result.
         */
        public static MsgOpCode forNumber(int value) {
            switch (value) {
                case 0:
                    return MSG_OP_CODE_UNKNOWN;
                case 1:
                    return BUSI_MSG_CENTER_COUNT;
                case 2:
                    return BUSI_COUPON_FAV;
                case 3:
                    return BUSI_MSG_CENTER_BROADCAST;
                case 4:
                    return BUSI_MSG_COUPONS_PROMPT;
                case 5:
                    return BUSI_HORDE_MSG_NOTICE;
                case 6:
                    return BUSI_VIP_BIND;
                case 7:
                    return BUSI_LIVE_SUBSCRIBE;
                case 8:
                    return BUSI_LIVE_GOODS;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<MsgOpCode>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * A single shared lookup handed out by internalGetValueMap; it adds nothing beyond
         * forNumber.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                MsgOpCode> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<MsgOpCode>() {
                    @Override
                    public MsgOpCode findValueByNumber(int number) {
                        return MsgOpCode.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return MsgOpCodeVerifier.INSTANCE;
        }

        public static final class MsgOpCodeVerifier implements com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new MsgOpCodeVerifier();

            private MsgOpCodeVerifier() {
            }

            /**
             * True exactly when forNumber knows the number, so 0 through 8 pass and 9 or any
             * negative number fails.
             */
            @Override
            public boolean isInRange(int number) {
                return MsgOpCode.forNumber(number) != null;
            }
        }

        /**
         * The number fixed for each constant when it is constructed; it is read only through
         * getNumber.
         */
        private final int value;

        private MsgOpCode(int value) {
            this.value = value;
        }

    }
}
