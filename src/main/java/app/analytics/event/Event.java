/*
 * Immutable triple of payload, priority and optional product data, compared field by field;
 * toString also prints code and eventContext as fixed nulls.
 */
package app.analytics.event;

public final class Event {

  public final Object payload;

  public final Priority priority;

  public final ProductData productData;

  public Event(Object payload, Priority priority, ProductData productData) {
    this.payload = payload;
    this.priority = priority;
    this.productData = productData;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Event) {
      Event that = (Event) o;
      // payload and priority are dereferenced without a null check, so both must be non-null for
      // equals and hashCode to return rather than throw; only productData may be null.
      return this.payload.equals(that.payload)
          && this.priority.equals(that.priority)
          && (this.productData == null ? that.productData == null
          : this.productData.equals(that.productData));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    // code is always null, so it adds nothing to the hash.
    h *= 1000003;
    h ^= this.payload.hashCode();
    h *= 1000003;
    h ^= this.priority.hashCode();
    h *= 1000003;
    // A null productData contributes 0, which matches equals treating two nulls as equal.
    h ^= (this.productData == null) ? 0 : this.productData.hashCode();
    h *= 1000003;
    return h;
  }

  @Override
  public final String toString() {
    return "Event{"
        + "code=null"
        + ", "
        + "payload="
        + this.payload
        + ", "
        + "priority="
        + this.priority
        + ", "
        + "productData="
        + this.productData
        + ", "
        + "eventContext=null"
        + "}";
  }
}
