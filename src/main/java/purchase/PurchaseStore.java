package purchase;

/** Where owned purchases are kept. */
public interface PurchaseStore {
}
