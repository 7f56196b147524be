package activitycompose;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

/** Sets an activity's content to a composable (activity-compose's setContent). */
public final class ContentSetter {
    private ContentSetter() {
    }

    public static void setContent(ComponentActivity activity, composables.ComposableLambda content) {
        ComponentActivityKt.setContent(activity, null, (kotlin.jvm.functions.Function2) content);
    }
}
