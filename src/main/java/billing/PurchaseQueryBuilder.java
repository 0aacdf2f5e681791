package billing;

/**
 * Fields of an owned-purchases query; {@link PurchaseQuery} is built from it.
 */
public final class PurchaseQueryBuilder {
    public final int kind;
    /** "subs" or "inapp". */
    public String productType;

    public PurchaseQueryBuilder(int kind) {
        this.kind = kind;
    }
}
