package ranges;

/** An int progression from first to last by step, last being the final value reached. */
public final class StepRange {
    public final int first;
    public final int last;
    public final int step;

    public StepRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
