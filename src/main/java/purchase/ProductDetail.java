package purchase;

/** A product of the store: its id and type code. */
public interface ProductDetail {
}
