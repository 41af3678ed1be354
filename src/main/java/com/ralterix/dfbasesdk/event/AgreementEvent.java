package com.ralterix.dfbasesdk.event;

/**
 * The outcome of the face-agreement page: the "agree" value the page gave, or no value when the
 * page was left without one.
 */
public class AgreementEvent {

    private final Integer agree;

    public AgreementEvent() {
        this.agree = null;
    }

    public AgreementEvent(int agree) {
        this.agree = agree;
    }

    @Override
    public String toString() {
        return "AgreementEvent{agree=" + agree + '}';
    }
}
