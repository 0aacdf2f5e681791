package billing;

import products.ProductQueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A product-details query: the products whose store details (prices, periods) are wanted.
 */
public final class ProductQuery {
    public final List<ProductEntry> productList;

    public ProductQuery(ProductQueryBuilder builder) {
        if (builder.productList == null || builder.productList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        List<ProductEntry> list = new ArrayList<>();
        for (Object entry : builder.productList) {
            list.add((ProductEntry) entry);
        }
        this.productList = Collections.unmodifiableList(list);
    }
}
