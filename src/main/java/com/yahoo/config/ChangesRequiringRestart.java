package com.yahoo.config;

/**
 * The changes of the named config that take a restart to apply.
 */
public final class ChangesRequiringRestart {
    private final String componentName;

    public ChangesRequiringRestart(String componentName) {
        this.componentName = componentName;
    }

}
