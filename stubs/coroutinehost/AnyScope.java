// Every name of CoroutineScope in one type: AppScope and AppCoroutine implement it, so a scope made
// by the stand-ins passes every cast to any of the names.
package coroutinehost;

public interface AnyScope extends s2.A_2, x2.e_2, x2.CoroutineScopeType, coroutines.CoroutineScopeType,
        scope.CoroutineScopeType, scopes.CoroutineScopeType, async.CoroutineScopeType,
        app.scopes.CoroutineScopeType {
}
