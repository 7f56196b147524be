package base;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The app's base screen: an AppCompatActivity that is also the coroutine scope its jobs are launched in
 * (main thread, supervisor job), cancelled when the screen is destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity implements CoroutineScope {
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CoroutineScopeKt.cancel(scope, null);
    }
}
