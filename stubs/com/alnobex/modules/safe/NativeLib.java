package com.alnobex.modules.safe;

/**
 * Stand-in for the app's native library (a device .so that cannot load on the JVM). It passes the
 * bytes through unchanged, so the level content shipped with this build is plain level text.
 */
public final class NativeLib {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public byte[] decrypt(byte[] data) {
            return data;
        }

        public byte[] encrypt(byte[] data) {
            return data;
        }

        public byte[] decryptWithKey(byte[] data, byte[] key) {
            return data;
        }
    }
}
