/*
 * Function1 used as a constrainAs block. It casts its argument to j2.f_2, rejects null through the
 * Kotlin check, passes two pairs of that scope's fields to qb.a1_2 helpers and returns Unit.
 */
package app.ui2;

public final class ConstrainAsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ConstrainAsLambda instance = new ConstrainAsLambda(1);

    @Override
    public final Object invoke(Object obj) {
        j2.f_2 scope = (j2.f_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        qb.a1_2.g(scope.e, scope.c.c);
        qb.a1_2.h(scope.d, scope.c.b);
        return kotlin.Unit.INSTANCE;
    }

    public ConstrainAsLambda(int arity) {
        super(arity);
    }
}
