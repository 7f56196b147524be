/*
 * Immutable value pairing a Status with a run token string. Equality, hashing and the string form
 * all use exactly these two fields, so two results holding equal status and token compare equal
 * and hash alike.
 */
package games.connect;

import com.google.android.gms.common.api.Status;

import strings.ToStringFormatter;

import java.util.Arrays;

public final class GameRunResult {
    public final Status status;
    public final String gameRunToken;

    public GameRunResult(Status status, String gameRunToken){
        this.status=status;
        this.gameRunToken=gameRunToken;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof GameRunResult)) {
            return false;
        } else {
            GameRunResult other = (GameRunResult)o;
            return com.bumptech.glide.d_2.y(this.status, other.status) && com.bumptech.glide.d_2.y(this.gameRunToken, other.gameRunToken);
        }
    }
    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, which keeps hashCode consistent with
        // equals; Arrays.hashCode accepts null elements.
        return Arrays.hashCode(new Object[]{this.status, this.gameRunToken});
    }
    @Override
    public final String toString() {
        ToStringFormatter helper = new ToStringFormatter(this);
        helper.add(this.status, "status");
        helper.add(this.gameRunToken, "gameRunToken");

        return helper.toString();
    }
}
