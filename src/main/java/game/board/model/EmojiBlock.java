/*
 * Wraps an emoji's text as a value: two blocks are equal and hash alike exactly when their texts
 * are equal, and the board's target matching relies on this. Null text is rejected at
 * construction.
 */
package game.board.model;

import kotlin.jvm.internal.Intrinsics;

public final class EmojiBlock {

    public final String text;

    public EmojiBlock(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmojiBlock)) {
            return false;
        }
        EmojiBlock emojiBlock = (EmojiBlock) obj;
        return Intrinsics.areEqual(this.text, emojiBlock.text);
    }

    public int hashCode() {
        return this.text.hashCode();
    }

    public String toString() {
        return "EmojiBlock(text=" + this.text + ")";
    }
}
