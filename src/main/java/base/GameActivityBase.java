package base;

/**
 * The base of the app's screens under the name most of them extend (also imported as
 * gamecore/game/ui/app.game.GameActivityBase); a BaseActivity, so each is handed on where one is expected.
 */
public abstract class GameActivityBase extends BaseActivity {
}
