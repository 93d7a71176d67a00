/*
 * An immutable value for one rollout assignment, whose five fields are compared, hashed and
 * printed together.
 */
package app.rollout;

public final class RolloutAssignment extends RolloutBase {
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RolloutBase)) {
            return false;
        }
        // Two assignments are equal only when all four strings match and the versions are the
        // same. The string fields must be non-null because equals and hashCode call methods on
        // them.
        RolloutAssignment rolloutAssignment = (RolloutAssignment) ((RolloutBase) obj);
        return this.rolloutId.equals(rolloutAssignment.rolloutId) && this.variantId.equals(rolloutAssignment.variantId) && this.parameterKey.equals(rolloutAssignment.parameterKey) && this.parameterValue.equals(rolloutAssignment.parameterValue) && this.templateVersion == rolloutAssignment.templateVersion;
    }

    @Override
    public final int hashCode() {
        int variantHash = this.variantId.hashCode();
        int keyHash = this.parameterKey.hashCode();
        // Each string hash is mixed in by xor and then multiplication by 1000003, in declaration
        // order starting with rolloutId.
        int i = (((((((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ variantHash) * 1000003) ^ keyHash) * 1000003) ^ this.parameterValue.hashCode()) * 1000003;
        long j = this.templateVersion;
        // The long version is folded into an int by xoring its high and low 32 bits; for example,
        // 1 folds to 1, and 1L << 32 also folds to 1.
        return i ^ ((int) ((j >>> 32) ^ j));
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order after the class name, with templateVersion last.
        StringBuilder sb = new StringBuilder("RolloutAssignment{rolloutId=");
        sb.append(this.rolloutId);
        sb.append(", variantId=");
        sb.append(this.variantId);
        sb.append(", parameterKey=");
        sb.append(this.parameterKey);
        sb.append(", parameterValue=");
        sb.append(this.parameterValue);
        sb.append(", templateVersion=");
        return text.StringBuilders.finish(sb, this.templateVersion, "}");
    }
}
