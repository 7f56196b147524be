package app.progress;

import androidx.lifecycle.g0_2;

import com.tencent.mmkv.MMKV;

import app.bridge.CoroutineLauncher;

import core.LazyValue;

/**
 * Long value stored in MMKV and mirrored into an observable holder.
 * <p>
 * Key: {@code TJbNlD_F}.
 * </p>
 */
public abstract class PlayTimeStore {

    /**
     * Every read and write of the play time key goes through this single lazy store.
     */
    public static final LazyValue storeLazy =
            CoroutineLauncher.lazy(MmkvInstanceSupplier.TIME_STORE);

    /** Observable stored value, initialized from MMKV on class load. */
    public static final g0_2 playTimeLive;
    static {
        // The holder is filled during class initialization, so the first use of this class already
        // opens the time store.
        g0_2 live = new g0_2();
        playTimeLive = live;
        live.i(readPlayTime());
    }

    /** Adds to the stored total and updates {@link #playTimeLive}. */
    public static void addTime(long millis) {
        writePlayTime(readPlayTime() + millis);
    }

    /** Subtracts from the stored total and updates {@link #playTimeLive}. */
    public static void removeTime(long millis) {
        // No lower bound is applied, so the stored total can go below zero.
        writePlayTime(readPlayTime() - millis);
    }

    public static long readPlayTime() {
        return ((MMKV) storeLazy.getValue()).h("TJbNlD_F");
    }

    /**
     * The value is persisted to MMKV before the holder changes, so observers only see values that
     * are already stored.
     */
    public static void writePlayTime(long millis) {
        ((MMKV) storeLazy.getValue()).m(millis, "TJbNlD_F");
        playTimeLive.i(millis);
    }
}
