package app.ui2;

/**
 * Constraint block for a constrainAs scope. It holds no state, so the single instance is shared.
 */
public final class ConstrainAsLambda extends jf.j_2 implements if_.c_2 {
    public static final ConstrainAsLambda instance = new ConstrainAsLambda(1);

    @Override
    public final Object invoke(Object obj) {
        j2.f_2 scope = (j2.f_2) obj;
        qb.x_2.k(scope, "$this$constrainAs");
        qb.a1_2.g(scope.e, scope.c.c);
        qb.a1_2.h(scope.d, scope.c.b);
        return we.k_2.a;
    }

    public ConstrainAsLambda(int arity) {
        super(arity);
    }
}
