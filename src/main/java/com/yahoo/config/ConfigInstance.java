package com.yahoo.config;

/**
 * Base class of a typed, immutable config.
 */
public abstract class ConfigInstance {

    /**
     * Builds one kind of config; a producer can fill it.
     */
    public interface Builder {
        /**
         * Lets the producer fill this builder if it produces this kind of config.
         * Returns false, leaving the builder as it was, when it does not.
         */
        boolean dispatchGetConfig(Producer producer);

        String getDefMd5();

        String getDefName();

        String getDefNamespace();

        ConfigInstance build();
    }

    /**
     * Something that gives config values; each config type extends this with its own getConfig.
     */
    public interface Producer {
    }

}
