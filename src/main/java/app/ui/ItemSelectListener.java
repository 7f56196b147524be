package app.ui;

/** Told which row of a select list was picked: its position and its text. */
public interface ItemSelectListener {
    void onItemSelected(int position, String item);
}
