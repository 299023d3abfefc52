/*
 * Callback the splash view model uses to report whether its app config request succeeded.
 */
package in.cyvino.app.ui.splash;

public interface SplashNav {
    void appConfigFetch(boolean success);
}
