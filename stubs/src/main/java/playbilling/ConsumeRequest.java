// Stand-in for Google Play Billing's ConsumeParams (under the name the app uses).
package playbilling;

public final class ConsumeRequest {

    private final String purchaseToken;

    private ConsumeRequest(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getPurchaseToken() {
        return this.purchaseToken;
    }

    public static final class Builder {
        private String purchaseToken;

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        /**
         * Builds even with a null token, unlike Play Billing's ConsumeParams, which throws
         * IllegalArgumentException.
         */
        public ConsumeRequest build() {
            return new ConsumeRequest(purchaseToken);
        }
    }
}
