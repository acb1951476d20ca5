// Stand-in for Google Play Billing's BillingFlowParams (short member names as the app calls them).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {

    private final List<ProductDetailsParams> productDetailsParamsList;

    private BillingFlowParams(List<ProductDetailsParams> productDetailsParamsList) {
        this.productDetailsParamsList = productDetailsParamsList;
    }

    /** newBuilder */
    public static Builder a() {
        return new Builder();
    }

    /** The product the flow is for (the first one), or null. */
    String getProductId() {
        return productDetailsParamsList.isEmpty() ? null : productDetailsParamsList.get(0).productDetails.b();
    }

    public static final class Builder {
        private List<ProductDetailsParams> productDetailsParamsList = new ArrayList<>();

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> productDetailsParamsList) {
            this.productDetailsParamsList = productDetailsParamsList;
            return this;
        }

        /** build */
        public BillingFlowParams a() {
            // No check is made here, unlike Play Billing, whose build throws when no product
            // details are given.
            return new BillingFlowParams(productDetailsParamsList);
        }
    }

    public static final class ProductDetailsParams {
        private final ProductDetails productDetails;

        private ProductDetailsParams(ProductDetails productDetails) {
            this.productDetails = productDetails;
        }

        /** newBuilder */
        public static Builder a() {
            return new Builder();
        }

        public static final class Builder {
            private ProductDetails productDetails;

            /** setProductDetails */
            public Builder b(ProductDetails productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            /** build */
            public ProductDetailsParams a() {
                // A null ProductDetails is accepted here, whereas Play Billing's build throws for
                // it.
                return new ProductDetailsParams(productDetails);
            }
        }
    }
}
