package encoding;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Firebase encoders' ObjectEncoderContext: the named fields, in order. */
public final class EncoderContext {
    public final Map<String, Object> fields = new LinkedHashMap<>();

    public EncoderContext add(String name, Object value) {
        fields.put(name, value);
        return this;
    }
}
