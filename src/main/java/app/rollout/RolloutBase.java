package app.rollout;

import encoding.EncoderRegistry;

public abstract class RolloutBase {
    /**
     * Fixed at 0 by the static initializer, which runs once when the class is first initialized.
     */
    public static final int SCHEMA_VERSION;

    /** The encoders registered below, for encoding assignments. */
    public static final EncoderRegistry ENCODERS;

    static {
        SCHEMA_VERSION = 0;
        // The same encoder serves the base type and its implementation.
        EncoderRegistry registry = new EncoderRegistry();
        RolloutAssignmentEncoder encoder = RolloutAssignmentEncoder.INSTANCE;
        registry.register(RolloutBase.class, encoder);
        registry.register(RolloutAssignment.class, encoder);
        ENCODERS = registry;
    }
}
