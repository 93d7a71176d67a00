package encoding;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase encoders' JsonDataEncoderBuilder: encoders by type, and JSON encoding of a
 * value with the encoder registered for its class (its fields are texts or numbers).
 */
public final class EncoderRegistry {
    private final Map<Class<?>, ObjectEncoder> encoders = new HashMap<>();

    public EncoderRegistry register(Class<?> type, ObjectEncoder encoder) {
        encoders.put(type, encoder);
        return this;
    }

    public String encode(Object value) {
        ObjectEncoder encoder = encoders.get(value.getClass());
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
            sb.append(quote(field.getKey())).append(':');
            // Any non-string value is written with String.valueOf, where the real JSON encoder
            // encodes nested objects with their own registered encoders.
            sb.append(field.getValue() instanceof String ? quote((String) field.getValue()) : String.valueOf(field.getValue()));
        }
        return sb.append('}').toString();
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
