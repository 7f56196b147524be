package dialogs;

import app.ui.ItemSelectListener;

/** The pick listener of a bottom select dialog, under the name its handlers implement. */
public interface OnItemSelectedListener extends ItemSelectListener {
}
