package ui;

/** Shows a level's clock: told of the elapsed time on every tick. */
public interface TimerCallback {
    void onTick(long elapsedMillis);
}
