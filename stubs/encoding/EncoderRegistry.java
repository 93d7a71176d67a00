package encoding;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase encoders' JsonDataEncoderBuilder: encoders by type, and JSON encoding of a
 * value with the encoder registered for its class (or the nearest superclass).
 */
public final class EncoderRegistry {
    private final Map<Class<?>, ObjectEncoder> encoders = new HashMap<>();

    public EncoderRegistry register(Class<?> type, ObjectEncoder encoder) {
        encoders.put(type, encoder);
        return this;
    }

    public ObjectEncoder encoderFor(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            ObjectEncoder e = encoders.get(c);
            if (e != null) {
                return e;
            }
        }
        return null;
    }

    public String encode(Object value) {
        if (value == null) {
            return "null";
        }
        if (value instanceof String) {
            return quote((String) value);
        }
        if (value instanceof Number || value instanceof Boolean) {
            return value.toString();
        }
        ObjectEncoder encoder = encoderFor(value.getClass());
        if (encoder == null) {
            throw new IllegalArgumentException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
        EncoderContext context = new EncoderContext();
        encoder.encode(value, context);
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, Object> field : context.fields.entrySet()) {
            if (sb.length() > 1) {
                sb.append(',');
            }
            sb.append(quote(field.getKey())).append(':').append(encode(field.getValue()));
        }
        return sb.append('}').toString();
    }

    private static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char ch : s.toCharArray()) {
            if (ch == '"' || ch == '\\') {
                sb.append('\\').append(ch);
            } else if (ch < 0x20) {
                sb.append(String.format("\\u%04x", (int) ch));
            } else {
                sb.append(ch);
            }
        }
        return sb.append('"').toString();
    }
}
