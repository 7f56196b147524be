package slider;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.slider.Slider;

import java.util.ArrayList;
import java.util.List;

/** Material's Slider under its minified name: a listener added to changeListeners hears value changes. */
public class VolumeSlider extends Slider {
    public final List<Slider.OnChangeListener> changeListeners = new ArrayList<Slider.OnChangeListener>() {
        @Override
        public boolean add(Slider.OnChangeListener listener) {
            addOnChangeListener(listener);
            return super.add(listener);
        }
    };

    public VolumeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
