/*
 * Builds Gson setups that read loosely typed server JSON without failing. Every read goes through
 * readLoose, which turns any token into text (or null); the numeric and boolean adapters then trim
 * that text and parse it. Blank text, or text that cannot be parsed, becomes null. The
 * nullSafeDefault wrapper, registered only for primitive types, turns that null into 0 or false.
 * Boxed types keep the null, and String takes the text untouched.
 */
package com.core.http.utils;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Makes GsonBuilders that forgive the server's loose typing: a number field may come as "" or
 * "12" or null (read as 0 or 12), a boolean as 0/1 or "true", and a text field as a number, a
 * boolean or even an object (kept as its JSON text).
 */
public class GsonFaultCreator {

    /**
     * Primitive fields get the default-wrapped adapters because a primitive cannot hold null,
     * while boxed fields keep null for missing or bad values. serializeSpecialFloatingPointValues
     * lets NaN and Infinity be written instead of making Gson throw.
     */
    public static GsonBuilder createFaultGsonObject() {
        return new GsonBuilder()
                .serializeSpecialFloatingPointValues()
                .registerTypeAdapter(int.class, INTEGER.nullSafeDefault(0))
                .registerTypeAdapter(Integer.class, INTEGER)
                .registerTypeAdapter(long.class, LONG.nullSafeDefault(0L))
                .registerTypeAdapter(Long.class, LONG)
                .registerTypeAdapter(double.class, DOUBLE.nullSafeDefault(0D))
                .registerTypeAdapter(Double.class, DOUBLE)
                .registerTypeAdapter(float.class, FLOAT.nullSafeDefault(0F))
                .registerTypeAdapter(Float.class, FLOAT)
                .registerTypeAdapter(boolean.class, BOOLEAN.nullSafeDefault(false))
                .registerTypeAdapter(Boolean.class, BOOLEAN)
                .registerTypeAdapter(String.class, STRING);
    }

    /**
     * Reads one loose value as text, or null for JSON null; objects and arrays give their JSON.
     */
    private static String readLoose(JsonReader in) throws IOException {
        // The peeked token picks how the value is consumed; each branch advances the reader past
        // exactly one value, which the enclosing object's parsing needs.
        JsonToken token = in.peek();
        switch (token) {
            case NULL:
                in.nextNull();
                return null;
            case BOOLEAN:
                return String.valueOf(in.nextBoolean());
            case BEGIN_OBJECT:
            case BEGIN_ARRAY:
                // parseReader reads the whole nested object or array, and toString gives it back
                // as compact JSON text.
                JsonElement element = JsonParser.parseReader(in);
                return element.toString();
            default:
                // Numbers and strings both come out as the text written.
                return in.nextString();
        }
    }

    private static boolean isBlank(String s) {
        // Whitespace-only text and the literal text "null" (any case) count as blank, so a field
        // sent as "null" reads like JSON null.
        return s == null || s.trim().length() == 0 || "null".equalsIgnoreCase(s.trim());
    }

    private abstract static class LooseAdapter<T> extends TypeAdapter<T> {
        abstract T parse(String text);

        @Override
        public T read(JsonReader in) throws IOException {
            // When read returns null for blank or unparseable text, nullSafeDefault can substitute
            // the default. For example, "abc" for an int fails both Integer.valueOf and
            // Double.parseDouble, so read gives null and the field becomes 0.
            String text = readLoose(in);
            if (isBlank(text)) {
                return null;
            }
            try {
                return parse(text.trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }

        /**
         * The same adapter for a primitive field, where null or a bad value reads as the given
         * default.
         */
        TypeAdapter<T> nullSafeDefault(final T defaultValue) {
            final LooseAdapter<T> self = this;
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    // Substitutes the default so a primitive field is never written as JSON null.
                    self.write(out, value == null ? defaultValue : value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    T value = self.read(in);
                    return value == null ? defaultValue : value;
                }
            };
        }
    }

    private static final LooseAdapter<Integer> INTEGER = new LooseAdapter<Integer>() {
        @Override
        Integer parse(String text) {
            try {
                // Text with a fraction or exponent falls back to a double and is cast. "12.7"
                // gives 12, "-3.9" gives -3, and "3e10" gives 2147483647, because the cast clamps
                // to the int range.
                return Integer.valueOf(text);
            } catch (NumberFormatException e) {
                return (int) Double.parseDouble(text);
            }
        }

        @Override
        public void write(JsonWriter out, Integer value) throws IOException {
            out.value(value);
        }
    };

    private static final LooseAdapter<Long> LONG = new LooseAdapter<Long>() {
        @Override
        Long parse(String text) {
            try {
                return Long.valueOf(text);
            } catch (NumberFormatException e) {
                // Same fallback as INTEGER, with the cast clamping to the long range. For example,
                // "7.5" gives 7.
                return (long) Double.parseDouble(text);
            }
        }

        @Override
        public void write(JsonWriter out, Long value) throws IOException {
            out.value(value);
        }
    };

    private static final LooseAdapter<Double> DOUBLE = new LooseAdapter<Double>() {
        @Override
        Double parse(String text) {
            return Double.valueOf(text);
        }

        @Override
        public void write(JsonWriter out, Double value) throws IOException {
            out.value(value);
        }
    };

    private static final LooseAdapter<Float> FLOAT = new LooseAdapter<Float>() {
        @Override
        Float parse(String text) {
            return Float.valueOf(text);
        }

        @Override
        public void write(JsonWriter out, Float value) throws IOException {
            out.value(value);
        }
    };

    private static final LooseAdapter<Boolean> BOOLEAN = new LooseAdapter<Boolean>() {
        @Override
        Boolean parse(String text) {
            if ("true".equalsIgnoreCase(text)) {
                return Boolean.TRUE;
            }
            if ("false".equalsIgnoreCase(text)) {
                return Boolean.FALSE;
            }
            // Numbers: anything but 0 is true.
            return Double.parseDouble(text) != 0D;
        }

        @Override
        public void write(JsonWriter out, Boolean value) throws IOException {
            out.value(value);
        }
    };

    /**
     * Not a LooseAdapter, so text is neither trimmed nor blank-checked: "" and " " stay as they
     * are, and only JSON null gives null.
     */
    private static final TypeAdapter<String> STRING = new TypeAdapter<String>() {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            return readLoose(in);
        }
    };
}
