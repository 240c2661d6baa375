package com.solrotec.driver.Event;

/**
 * Posted by the agreement screen: ok when the user agreed, not ok when declined.
 */
public class AgreementEvent {
    /**
     * Fixed when the event is built; listeners only read it through isOk().
     */
    private boolean ok;

    public AgreementEvent(boolean ok) {
        this.ok = ok;
    }

    public boolean isOk() {
        return ok;
    }
}
