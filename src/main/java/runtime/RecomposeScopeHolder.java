package runtime;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A restart group's scope: updateBlock, once set, reruns the group when it recomposes. */
public final class RecomposeScopeHolder {
    public Function2 updateBlock;

    public RecomposeScopeHolder(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            Function2 block = updateBlock;
            if (block != null) {
                block.invoke(ComposerImpl.of(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }
}
