package billing;

import products.ProductQueryBuilder;

import java.util.List;

/**
 * A product-details query: the products whose store details (prices, periods) are wanted.
 */
public final class ProductQuery {
    public final List<ProductEntry> productList;

    public ProductQuery(ProductQueryBuilder builder) {
        this.productList = builder.productList;
    }
}
