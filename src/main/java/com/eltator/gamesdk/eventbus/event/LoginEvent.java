package com.eltator.gamesdk.eventbus.event;

/**
 * Asks the login dialog to show a screen: its name (as its getName() gives it) and its arguments.
 */
public class LoginEvent {
    private final String viewName;
    private final String[] params;

    public LoginEvent(String viewName, String... params) {
        this.viewName = viewName;
        this.params = params;
    }

    public String getViewName() {
        return viewName;
    }

    public String[] getParams() {
        return params;
    }
}
