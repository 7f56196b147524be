package play;

/** Told of each move of a touch game and of its end, solved or failed. */
public interface GameListener {
    void onMoved();

    void onFinished(boolean success);
}
