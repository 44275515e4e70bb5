package com.yahoo.config;

/**
 * One int value of a config.
 */
public final class IntegerNode {
    private final int value;

    public IntegerNode(int value) {
        this.value = value;
    }

    public int value() { return value; }

}
