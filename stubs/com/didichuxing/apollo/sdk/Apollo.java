// Stand-in for the Apollo SDK entry point; the same toggles as ApolloToggleProvider.
package com.didichuxing.apollo.sdk;

public final class Apollo {

    private Apollo() {
    }

    public static ApolloToggle getToggle(String name) {
        return ApolloToggleProvider.getToggle(name);
    }

    public static ApolloToggle getToggle(String name, boolean defaultAllow) {
        return ApolloToggleProvider.getToggle(name, defaultAllow);
    }
}
