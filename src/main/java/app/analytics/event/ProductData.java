/*
 * An immutable value whose equality and hash depend only on productId, so two instances with the
 * same id, or with both ids null, are equal.
 */
package app.analytics.event;

/** Product data attached to an event: the product id, which may be null. */
public final class ProductData {
    public final Integer productId;

    public ProductData(Integer productId) {
        this.productId = productId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ProductData && java.util.Objects.equals(((ProductData) o).productId, productId);
    }

    @Override
    public int hashCode() {
        // A null id hashes as 0, giving 1000003, and equal ids always give equal hashes.
        return (productId == null ? 0 : productId.hashCode()) ^ 1000003;
    }

    @Override
    public String toString() {
        return "ProductData{productId=" + productId + "}";
    }
}
