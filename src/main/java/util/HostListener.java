package util;

/** Marks the screen that hosts the main menu; it asks nothing of it. */
public interface HostListener {
}
