package if_;

/** A function of no arguments (kotlin.jvm.functions.Function0) under its minified name. */
public interface a_2 {
    Object invoke();
}
