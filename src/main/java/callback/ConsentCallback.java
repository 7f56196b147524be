package callback;

/** Told, once consent is settled, whether ads may be requested. */
public interface ConsentCallback {
    void invoke(boolean canRequestAds);
}
