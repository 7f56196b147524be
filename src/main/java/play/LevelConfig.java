package play;

/** The level that a touch game's board plays. */
public interface LevelConfig {
}
