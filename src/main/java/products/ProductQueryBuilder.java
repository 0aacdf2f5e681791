package products;

import java.util.List;

/**
 * Fields of a product-details query; {@link billing.ProductQuery} is built from it.
 */
public final class ProductQueryBuilder {
    /** The {@link billing.ProductEntry} items to query. */
    public List productList;
}
