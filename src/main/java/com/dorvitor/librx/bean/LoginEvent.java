package com.dorvitor.librx.bean;

/**
 * Posted on RxBus when the user must log in again; finish tells the receiver to close itself.
 */
public class LoginEvent {
    /**
     * LoadingErrors posts it with true on a "not logged in" error.
     */
    private boolean finish;

    public LoginEvent(boolean finish) {
        this.finish = finish;
    }

    public boolean isFinish() {
        return finish;
    }
}
