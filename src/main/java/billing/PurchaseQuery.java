/*
 * Copies the builder's product type and rejects a null type at construction, so no query is built
 * without one.
 */
package billing;

/**
 * An owned-purchases query for one product type.
 */
public final class PurchaseQuery {
    public final String productType;

    public PurchaseQuery(PurchaseQueryBuilder builder) {
        if (builder.productType == null) {
            throw new IllegalArgumentException("Product type must be set");
        }
        this.productType = builder.productType;
    }
}
