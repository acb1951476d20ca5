// Stand-in for Google Play Billing's QueryProductDetailsParams (short member names as the app calls them).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsParams {

    private final List<Product> products;

    private QueryProductDetailsParams(List<Product> products) {
        this.products = products;
    }

    /** newBuilder */
    public static Builder a() {
        return new Builder();
    }

    /**
     * Not part of Play Billing's public class; it matches product IDs exactly by equals.
     */
    boolean hasProduct(String productId) {
        for (Product product : products) {
            if (product.productId.equals(productId)) {
                return true;
            }
        }
        return false;
    }

    public static final class Builder {
        private List<Product> products = new ArrayList<>();

        /** setProductList */
        public Builder b(List<Product> products) {
            this.products = products;
            return this;
        }

        public QueryProductDetailsParams build() {
            return new QueryProductDetailsParams(products);
        }
    }

    public static final class Product {
        private final String productId;

        private Product(String productId) {
            this.productId = productId;
        }

        /** newBuilder */
        public static Builder a() {
            return new Builder();
        }

        public static final class Builder {
            private String productId;

            /** setProductId */
            public Builder b(String productId) {
                this.productId = productId;
                return this;
            }

            /** setProductType: only one-time ("inapp") products exist here. */
            public Builder c(String productType) {
                // The product type is ignored in this stub, unlike Play Billing, which keeps it on
                // the product.
                return this;
            }

            /** build */
            public Product a() {
                return new Product(productId);
            }
        }
    }
}
