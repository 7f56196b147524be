/*
 * Groups the views of a settings screen in one immutable binding. These are a ConstraintLayout
 * root and five ConstraintLayout panels, a LinearLayoutCompat container, a RecyclerView for
 * levels, music and sound sliders, and a vibration switch. Every reference is set once in the
 * constructor and exposed as a public final field. b() returns root for use as the a_2 view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

import y4.a_2;

public final class SettingsBinding implements a_2 {

	public final ConstraintLayout root;
	public final ConstraintLayout headerPanel;
	public final ConstraintLayout contentPanel;
	public final ConstraintLayout sidePanel;
	public final ConstraintLayout buttonPanel;
	public final ConstraintLayout bottomPanel;
    public final LinearLayoutCompat container;
    public final RecyclerView levelList;
    public final Slider musicSlider;
    public final Slider soundSlider;
    public final SwitchMaterial vibrationSwitch;

    /**
     * Views must be passed in this parameter order, which puts bottomPanel last even though its
     * field comes right after buttonPanel. Six of the arguments are ConstraintLayouts, so swapping
     * any two of them still compiles.
     */
    public SettingsBinding(ConstraintLayout root,
        ConstraintLayout headerPanel, ConstraintLayout contentPanel, ConstraintLayout sidePanel, ConstraintLayout buttonPanel,
        LinearLayoutCompat container, RecyclerView levelList, Slider musicSlider,
        Slider soundSlider, SwitchMaterial vibrationSwitch, ConstraintLayout bottomPanel) {
        this.root = root;
        this.headerPanel = headerPanel;
        this.contentPanel = contentPanel;
        this.sidePanel = sidePanel;
        this.buttonPanel = buttonPanel;
        this.bottomPanel = bottomPanel;
        this.container = container;
        this.levelList = levelList;
        this.musicSlider = musicSlider;
        this.soundSlider = soundSlider;
        this.vibrationSwitch = vibrationSwitch;
    }

    /**
     * b() returns root itself, never one of the panels, so callers that take the binding's view
     * get the whole layout.
     */
    @Override
    public final View b() {
        return root;
    }
}
