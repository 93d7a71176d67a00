/*
 * Serializes a RolloutAssignment through an EncoderContext by adding its fields under fixed names
 * in a fixed order; INSTANCE is a shared encoder with no state of its own.
 */
package app.rollout;

import encoding.EncoderContext;
import encoding.ObjectEncoder;

/** Writes a rollout assignment's five fields. */
public final class RolloutAssignmentEncoder implements ObjectEncoder {
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();

    @Override
    public void encode(Object value, EncoderContext context) {
        // The cast throws ClassCastException for any value that is not a RolloutAssignment.
        RolloutAssignment assignment = (RolloutAssignment) value;
        context.add("rolloutId", assignment.rolloutId);
        context.add("variantId", assignment.variantId);
        context.add("parameterKey", assignment.parameterKey);
        context.add("parameterValue", assignment.parameterValue);
        context.add("templateVersion", assignment.templateVersion);
    }
}
