/*
 * Stand-in for the Play Games SDK's sign-in check result (AuthenticationResult; not rebuilt here).
 */
package gamesapi;

public final class AuthResult {
    public final boolean authenticated;

    public AuthResult(boolean authenticated) {
        this.authenticated = authenticated;
    }
}
