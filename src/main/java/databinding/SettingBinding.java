package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import saiwen.game.syberen.R;
import slider.VolumeSlider;
import y4.a_2;

/** The views of activity_setting, the settings screen. */
public final class SettingBinding implements a_2 {
    public final View root;
    public final View backButton;
    public final View optionalView;
    public final VolumeSlider bgmSlider;
    public final VolumeSlider soundSlider;
    public final CompoundButton vibrateSwitch;
    public final View optionButton;

    private SettingBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.btn_back);
        optionalView = root.findViewById(R.id.optional_view);
        bgmSlider = root.findViewById(R.id.bgm_slider);
        soundSlider = root.findViewById(R.id.sound_slider);
        vibrateSwitch = root.findViewById(R.id.vibrate_switch);
        optionButton = root.findViewById(R.id.btn_option);
    }

    public static SettingBinding inflate(LayoutInflater inflater) {
        return new SettingBinding(inflater.inflate(R.layout.activity_setting, null, false));
    }

    @Override
    public final View b() {
        return root;
    }
}
