package composables;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Calls Compose functions whose JVM names Kotlin mangled for their inline-class parameters (a Dp is a
 * float, a Color a long), which Java source cannot name, and implements such interfaces.
 */
public final class Mangled {
    private Mangled() {
    }

    /** The static function of owner with the given JVM name and as many parameters as args. */
    public static Object call(Class<?> owner, String name, Object... args) {
        for (Method method : owner.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    return method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new IllegalStateException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("No function " + name + " in " + owner.getName());
    }

    /** An instance of a single-method interface whose method returns value. */
    public static <T> T constant(Class<T> type, Object value) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "toString":
                    return type.getSimpleName() + "(" + value + ")";
                default:
                    return value;
            }
        }));
    }
}
