package com.google.android.gms.internal.ads;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import dialog.DialogParams;

/**
 * The app's alert-dialog builder under its minified name (not Google code): callers fill its params d,
 * and k() builds the androidx AlertDialog from them.
 */
public final class np0 {
    public final DialogParams d;

    public np0(Context context) {
        this.d = new DialogParams(context);
    }

    public final AlertDialog k() {
        DialogParams params = this.d;
        return new AlertDialog.Builder(params.context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
                .create();
    }
}
