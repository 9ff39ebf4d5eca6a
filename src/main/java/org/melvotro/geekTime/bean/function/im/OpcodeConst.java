/*
 * Lists the web-socket opcodes as an EnumLite enum, with number-to-constant lookups built on one
 * switch in forNumber. The value map, the verifier and valueOf all delegate to that switch, and
 * getNumber maps back while rejecting UNRECOGNIZED. The numbers form two separate bands, 0 to 5
 * and 101 to 103, with nothing in between.
 */
package org.melvotro.geekTime.bean.function.im;

/**
 * Instructions (opcodes) of the app's web-socket protocol: control frames (ping, pong, error, reach, kicked out) and business frames (messages, tracking records, study time).
 */
public final class OpcodeConst {
    private OpcodeConst() {
    }

    /**
     * The body is empty, so the registry is left as it was.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public enum Opcode
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>OPCODE_UNKNOWN = 0;</code>
         */
        OPCODE_UNKNOWN(0),
        /**
         * <code>CTRL_PING = 1;</code>
         */
        CTRL_PING(1),
        /**
         * <code>CTRL_PONG = 2;</code>
         */
        CTRL_PONG(2),
        /**
         * <code>CTRL_ERROR = 3;</code>
         */
        CTRL_ERROR(3),
        /**
         * <code>CTRL_REACH = 4;</code>
         */
        CTRL_REACH(4),
        /**
         * <code>CTRL_KICKED_OUT = 5;</code>
         */
        CTRL_KICKED_OUT(5),
        /**
         * <code>BUSI_GKTIME_MSG = 101;</code>
         */
        BUSI_GKTIME_MSG(101),
        /**
         * <code>BUSI_GKTIME_BURY = 102;</code>
         */
        BUSI_GKTIME_BURY(102),
        /**
         * <code>BUSI_GKTIME_USED = 103;</code>
         */
        BUSI_GKTIME_USED(103),
        /**
         * The -1 placeholder: no number maps to it through forNumber, and getNumber throws rather
         * than return it.
         */
        UNRECOGNIZED(-1),;

        /**
         * Compile-time copies of each constant's number for switching on raw ints; they must match
         * the constructor arguments, gap included.
         */
        public static final int OPCODE_UNKNOWN_VALUE = 0;
        public static final int CTRL_PING_VALUE = 1;
        public static final int CTRL_PONG_VALUE = 2;
        public static final int CTRL_ERROR_VALUE = 3;
        public static final int CTRL_REACH_VALUE = 4;
        public static final int CTRL_KICKED_OUT_VALUE = 5;
        public static final int BUSI_GKTIME_MSG_VALUE = 101;
        public static final int BUSI_GKTIME_BURY_VALUE = 102;
        public static final int BUSI_GKTIME_USED_VALUE = 103;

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
        public static Opcode valueOf(int value) {
            return forNumber(value);
        }

        /**
         * The switch covers only the two bands: 101 gives BUSI_GKTIME_MSG, while 6 or 100 fall in
         * the gap and, like any other unlisted number, give null.
         */
        public static Opcode forNumber(int value) {
            switch (value) {
                case 0:
                    return OPCODE_UNKNOWN;
                case 1:
                    return CTRL_PING;
                case 2:
                    return CTRL_PONG;
                case 3:
                    return CTRL_ERROR;
                case 4:
                    return CTRL_REACH;
                case 5:
                    return CTRL_KICKED_OUT;
                case 101:
                    return BUSI_GKTIME_MSG;
                case 102:
                    return BUSI_GKTIME_BURY;
                case 103:
                    return BUSI_GKTIME_USED;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<Opcode>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * One shared, stateless lookup that only forwards to forNumber.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                Opcode> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<Opcode>() {
                    @Override
                    public Opcode findValueByNumber(int number) {
                        return Opcode.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return OpcodeVerifier.INSTANCE;
        }

        public static final class OpcodeVerifier implements com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new OpcodeVerifier();

            private OpcodeVerifier() {
            }

            /**
             * Follows forNumber, so 0 to 5 and 101 to 103 pass and 6 to 100 fail.
             */
            @Override
            public boolean isInRange(int number) {
                return Opcode.forNumber(number) != null;
            }
        }

        /**
         * The opcode's number, set once per constant and exposed through getNumber.
         */
        private final int value;

        private Opcode(int value) {
            this.value = value;
        }

    }
}
