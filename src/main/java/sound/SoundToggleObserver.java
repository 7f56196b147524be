package sound;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Pauses the sounds that are playing when sound is turned off, and resumes them when it is on. */
public final class SoundToggleObserver implements Function1<Boolean, Unit> {
    public static final SoundToggleObserver INSTANCE = new SoundToggleObserver();

    @Override
    public Unit invoke(Boolean enabled) {
        if (Boolean.TRUE.equals(enabled)) {
            SoundPlayer.soundPool.getValue().autoResume();
        } else {
            SoundPlayer.soundPool.getValue().autoPause();
        }
        return Unit.INSTANCE;
    }
}
