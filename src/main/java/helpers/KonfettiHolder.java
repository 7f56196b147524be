package helpers;

import java.util.Arrays;

import app.bridge.CoroutineLauncher;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** The confetti colours the popups share, built on first use. */
public final class KonfettiHolder {
    public static final Lazy holder = CoroutineLauncher.lazy((Function0) () -> Arrays.asList(
            0xFFFCE18A, 0xFFFF726D, 0xFFF4306D, 0xFFB48DEF, 0xFF4FC3F7, 0xFF81C784));

    private KonfettiHolder() {
    }
}
