package billing;

/**
 * Fields of a {@link ProductEntry}; both must be set before {@link #build()}.
 */
public final class ProductEntryBuilder {
    public String productId;
    public String productType;

    public ProductEntry build() {
        if (productId == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        if (productType == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        }
        return new ProductEntry(productId, productType);
    }
}
