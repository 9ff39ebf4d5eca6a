/*
 * Defines the protocol version numbers in protobuf-lite enum form, so other code can turn the
 * version number carried in a message into a typed constant. forNumber is the one mapping from
 * numbers to constants. valueOf, the value map and the verifier all go through it, so adding a
 * version means adding a constant, a case there and a _VALUE field. getNumber works the other way,
 * from constant to number. registerAllExtensions has an empty body.
 */
package org.melvotro.geekTime.bean.function.im;

/**
 * 协议版本号
 */
public final class VerConst {
    private VerConst() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public enum Ver
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <pre>
         * 未知
         * </pre>
         *
         * <code>VER_UNKNOWN = 0;</code>
         */
        VER_UNKNOWN(0),
        /**
         * <pre>
         * 协议体使用protobuf，crc使用crc32
         * </pre>
         *
         * <code>V1_PROTOBUF_AND_CRC32 = 1;</code>
         */
        V1_PROTOBUF_AND_CRC32(1),
        /**
         * UNRECOGNIZED stands for a number outside the known cases. forNumber never returns it,
         * and calling getNumber on it throws.
         */
        UNRECOGNIZED(-1),;

        /**
         * <pre>
         * 未知
         * </pre>
         *
         * <code>VER_UNKNOWN = 0;</code>
         */
        public static final int VER_UNKNOWN_VALUE = 0;
        /**
         * <pre>
         * 协议体使用protobuf，crc使用crc32
         * </pre>
         *
         * <code>V1_PROTOBUF_AND_CRC32 = 1;</code>
         */
        public static final int V1_PROTOBUF_AND_CRC32_VALUE = 1;


        @Override
        public final int getNumber() {
            // This check runs before value is read, so the -1 held by UNRECOGNIZED is never handed
            // out as a real version number.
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
        public static Ver valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Only 0 and 1 match a case. forNumber(1) gives V1_PROTOBUF_AND_CRC32, while forNumber(2)
         * or forNumber(-1) gives null, so callers must check for null.
         */
        public static Ver forNumber(int value) {
            switch (value) {
                case 0:
                    return VER_UNKNOWN;
                case 1:
                    return V1_PROTOBUF_AND_CRC32;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<Ver>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * The lookup calls forNumber, so map lookups and direct calls always give the same answer
         * for a number.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                Ver> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<Ver>() {
                    @Override
                    public Ver findValueByNumber(int number) {
                        return Ver.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return VerVerifier.INSTANCE;
        }

        /**
         * The private constructor leaves INSTANCE as the only instance. isInRange(number) is true
         * exactly when forNumber(number) is non-null, so it is true for 0 and 1 and false for any
         * other number.
         */
        public static final class VerVerifier implements com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new VerVerifier();

            private VerVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return Ver.forNumber(number) != null;
            }
        }

        /**
         * Holds the number written in each constant's declaration. getNumber returns it for every
         * constant except UNRECOGNIZED.
         */
        private final int value;

        private Ver(int value) {
            this.value = value;
        }

    }
}
