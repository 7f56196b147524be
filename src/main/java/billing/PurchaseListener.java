package billing;

import kotlin.jvm.functions.Function2;

/** Told of purchase updates. */
public interface PurchaseListener extends Function2 {
}
