package composables;

import java.lang.invoke.MethodType;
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

    /** The static function of owner with the given JVM name whose parameters take args. */
    public static Object call(Class<?> owner, String name, Object... args) {
        for (Method method : owner.getMethods()) {
            if (method.getName().equals(name) && fits(method.getParameterTypes(), args)) {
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

    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Class<?> type = types[i];
            if (args[i] == null) {
                if (type.isPrimitive()) {
                    return false;
                }
            } else if (type.isPrimitive()) {
                if (!MethodType.methodType(type).wrap().returnType().isInstance(args[i])) {
                    return false;
                }
            } else if (!type.isInstance(args[i])) {
                return false;
            }
        }
        return true;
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
