package app.login.auth;

/**
 * What the one-click login page runs once the user has logged in with it, e.g. sending the
 * feedback that asked for the login. Callers may pass null.
 */
public interface TextDialogBuilder {
    void onLoggedIn();
}
