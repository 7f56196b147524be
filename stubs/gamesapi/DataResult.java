/*
 * Stand-in for the Play Games SDK's wrapper of loaded data (AnnotatedData; not rebuilt here).
 */
package gamesapi;

public final class DataResult {
    public final Object data;

    public DataResult(Object data) {
        this.data = data;
    }
}
