/*
 * Names the two key event phases, down then up.
 */
package syberen.ui;

public enum KeyAction {
    OnKeyDown,
    OnKeyUp;

    private KeyAction() {
    }
}
