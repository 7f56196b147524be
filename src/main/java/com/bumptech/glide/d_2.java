package com.bumptech.glide;

/** The app's static helpers and state parked under this name. */
public final class d_2 {
    /** The set-up task that waits for the privacy consent, if any. */
    public static Runnable i;
    /** Whether that task has run. */
    public static boolean j;

    /**
     * Suspends while callback(target) runs in context and returns its value; the state frame across
     * the suspension is app.restore.SuspendContinuation.
     */
    public static Object L0(Object target, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function1 callback,
            kotlin.coroutines.Continuation completion) {
        app.restore.SuspendContinuation frame;
        if (completion instanceof app.restore.SuspendContinuation && (((app.restore.SuspendContinuation) completion).label & 0x80000000) != 0) {
            frame = (app.restore.SuspendContinuation) completion;
            frame.label -= 0x80000000;
        } else {
            frame = new app.restore.SuspendContinuation(completion);
        }
        if (frame.label == 1) {
            kotlin.ResultKt.throwOnFailure(frame.result);
            return frame.result;
        }
        frame.target = target;
        frame.context = context;
        frame.callback = callback;
        frame.label = 1;
        return kotlinx.coroutines.BuildersKt.withContext(context,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, inner) -> callback.invoke(target), frame);
    }

    /** Keeps a full-screen view's content below the status bar: its top padding grows by the bar's height. */
    public static void C(android.view.View view) {
        android.content.res.Resources res = view.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        int bar = id > 0 ? res.getDimensionPixelSize(id) : 0;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + bar, view.getPaddingRight(), view.getPaddingBottom());
    }

    /** Runs the animator while the view is attached: started on attach (or now), cancelled on detach. */
    public static void F0(android.view.View view, android.animation.Animator animator) {
        if (view.isAttachedToWindow()) {
            animator.start();
        }
        view.addOnAttachStateChangeListener(new android.view.View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(android.view.View v) {
                animator.start();
            }

            @Override
            public void onViewDetachedFromWindow(android.view.View v) {
                animator.cancel();
            }
        });
    }

    /** Fails a composable that was handed a composer whose applier cannot take layout nodes. */
    public static void V() {
        throw new IllegalStateException("Invalid applier");
    }

    /** The smaller of value and max (coerceAtMost). */
    public static float o(float value, float max) {
        return Math.min(value, max);
    }

    /** A composable lambda with the given key (composableLambda). */
    public static lambdas.LambdaHolder u(Object composer, int key, Object block) {
        return new lambdas.LambdaHolder(key, block, true);
    }

    private d_2() {
    }

    /** The ints from start up to end, end left out. */
    public static kotlin.ranges.IntRange J0(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }

    /** The range taken by the step, its last value the final one reached. */
    public static ranges.StepRange G0(kotlin.ranges.IntProgression range, int step) {
        kotlin.ranges.IntProgression stepped = kotlin.ranges.RangesKt.step(range, step);
        return new ranges.StepRange(stepped.getFirst(), stepped.getLast(), stepped.getStep());
    }

    /** Runs the action (a Function0 or a click listener of its own) on each click of the view. */
    public static void D0(Object action, android.view.View view) {
        view.setOnClickListener(v -> {
            if (action instanceof kotlin.jvm.functions.Function0) {
                ((kotlin.jvm.functions.Function0<?>) action).invoke();
            } else {
                ((android.view.View.OnClickListener) action).onClick(v);
            }
        });
    }

    /** Draws the player's eye to the view: it shakes sideways for a moment. */
    public static void E0(android.view.View view) {
        float shift = 8f * view.getResources().getDisplayMetrics().density;
        android.animation.ObjectAnimator.ofFloat(view, "translationX", 0f, -shift, shift, -shift, shift, 0f).setDuration(400).start();
    }

    /** Shows the string as a short toast. */
    public static void H0(int resId) {
        android.widget.Toast.makeText(com.alnobex.games.frame.startup.StartUpContext.getContext(), resId,
                android.widget.Toast.LENGTH_SHORT).show();
    }

    /** After a level result is stored: tells the system backup that the app's data changed. */
    public static void K0(android.content.Context context) {
        new android.app.backup.BackupManager(context).dataChanged();
    }
}
