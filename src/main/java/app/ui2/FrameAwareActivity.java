/*
 * Fills the header and footer frames with the default layouts inflated by AbstractGameActivity.
 */
package app.ui2;

import android.widget.FrameLayout;

public abstract class FrameAwareActivity extends AbstractGameActivity {
    @Override
    public void setupFooter(FrameLayout frameLayout) {
        inflateDefaultFooter(frameLayout);
    }

    @Override
    public void setupHeader(FrameLayout frameLayout) {
        inflateDefaultHeader(frameLayout);
    }
}
