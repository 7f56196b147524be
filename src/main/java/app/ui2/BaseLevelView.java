/*
 * Abstract game view that adds a level-binding hook, which subclasses may override or leave as a
 * no-op.
 */
package app.ui2;

import android.content.Context;
import android.util.AttributeSet;

import board.Block;

public abstract class BaseLevelView extends BaseGameView {
	
	public BaseLevelView(Context context) {
		super(context);
	}
	
	public BaseLevelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void onLevelBound(Block level) {
		// default implementation - do nothing
	}
}
