/*
 * Stand-in for Firebase Analytics' Kotlin builder of an event's parameters.
 */
package com.google.firebase.analytics.ktx;

import android.os.Bundle;

public final class ParametersBuilder {
    public final Bundle params = new Bundle();
}
