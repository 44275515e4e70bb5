package com.yahoo.config;

/**
 * The changes of the named config that take a restart to apply.
 */
public final class ChangesRequiringRestart {
    private final String configName;

    public ChangesRequiringRestart(String configName) {
        this.configName = configName;
    }

}
