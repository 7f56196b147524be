package purchase;

/** Told of the end of a purchase flow. */
public interface PurchaseFlowCallback {
}
