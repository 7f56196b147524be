package targets;

/**
 * The Unblock solver's goal: the id of the piece that has to reach the exit.
 */
public final class TargetInfo {
    public final int column;
    public final int row;
    public String targetId;

    public TargetInfo(int column, int row) {
        this.column = column;
        this.row = row;
    }
}
