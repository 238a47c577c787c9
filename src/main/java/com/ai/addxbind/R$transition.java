/*
 * Id of the single transition resource, passed by id wherever that transition is loaded.
 */
package com.ai.addxbind;

public final class R$transition {
    public static final int bind_transition_1 = 2132082688;

    private R$transition() {
    }
}
