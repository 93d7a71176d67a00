package encoding;

/** Stand-in for Firebase encoders' ObjectEncoder: writes a value's fields into a context. */
public interface ObjectEncoder {
    void encode(Object value, EncoderContext context);
}
