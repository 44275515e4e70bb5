/*
 * Holds the two integer settings of the "manager" definition in the "metrics" namespace: a report
 * period in seconds and a number of points to keep per metric. Values are gathered in a mutable
 * Builder, which can be set directly, copied from an existing instance, merged from another
 * builder, or filled by a Producer through dispatchGetConfig. build() then passes the builder to
 * the constructor, which produces an immutable instance. Any field the builder left unset gets the
 * schema default, so new Builder().build() yields 60 and 100.
 */
package com.yahoo.metrics;

import com.yahoo.config.ChangesRequiringRestart;
import com.yahoo.config.ConfigInstance;
import com.yahoo.config.IntegerNode;

import java.util.HashSet;
import java.util.Set;

public final class ManagerConfig extends ConfigInstance {
    public static final String CONFIG_DEF_MD5 = "1ea23a258f89669bb15ccab48f7de011";

    public static final String CONFIG_DEF_NAME = "manager";

    public static final String CONFIG_DEF_NAMESPACE = "metrics";

    public static final String CONFIG_DEF_VERSION = "";

    /**
     * Each entry gives a field name, its type and its default, and these defaults match the ones
     * the constructor substitutes for unset fields.
     */
    public static final String[] CONFIG_DEF_SCHEMA = { "namespace=metrics", "reportPeriodSeconds int default=60", "pointsToKeepPerMetric int default=100" };

    private final IntegerNode reportPeriodSeconds;

    private final IntegerNode pointsToKeepPerMetric;

    public static String getDefMd5() { return CONFIG_DEF_MD5; }

    public static String getDefName() { return CONFIG_DEF_NAME; }

    public static String getDefNamespace() { return CONFIG_DEF_NAMESPACE; }

    public static String getDefVersion() { return CONFIG_DEF_VERSION; }


    public static class Builder implements ConfigInstance.Builder {
        private Set<String> __uninitialized = new HashSet<>();

        /**
         * Boxed values start as null to mean "not set", so override and the constructor can tell
         * an unset field from an explicit zero.
         */
        private Integer reportPeriodSeconds = null;
        private Integer pointsToKeepPerMetric = null;

        public Builder() {
        }

        /**
         * Marks both fields as set with the source's current values, so building right away gives
         * an equal configuration.
         */
        public Builder(ManagerConfig config) {
            this.reportPeriodSeconds(config.reportPeriodSeconds());
            this.pointsToKeepPerMetric(config.pointsToKeepPerMetric());
        }

        /**
         * Only fields the superior builder has set replace this builder's values. For example, if
         * this builder has reportPeriodSeconds 30 and the superior sets only pointsToKeepPerMetric
         * 50, the result holds 30 and 50.
         */
        private Builder override(Builder __superior) {
            if (__superior.reportPeriodSeconds != null) { this.reportPeriodSeconds(__superior.reportPeriodSeconds); }
            if (__superior.pointsToKeepPerMetric != null) { this.pointsToKeepPerMetric(__superior.pointsToKeepPerMetric); }
            return this;
        }

        public Builder reportPeriodSeconds(int __value) {

            this.reportPeriodSeconds = __value;
            return this;
        }

        /**
         * Parses decimal text, so "45" sets 45; text that is not an integer makes Integer.valueOf
         * throw NumberFormatException.
         */
        private Builder reportPeriodSeconds(String __value) {
            return reportPeriodSeconds(Integer.valueOf(__value).intValue()); }

        public Builder pointsToKeepPerMetric(int __value) {

            this.pointsToKeepPerMetric = __value;
            return this;
        }

        private Builder pointsToKeepPerMetric(String __value) {
            return pointsToKeepPerMetric(Integer.valueOf(__value).intValue()); }

        /**
         * A producer fills this builder only when it implements this class's Producer. Any other
         * producer leaves the builder unchanged and the method reports false.
         */
        @Override
        public final boolean dispatchGetConfig(ConfigInstance.Producer producer) {
            if (producer instanceof ManagerConfig.Producer) {
                ((Producer)producer).getConfig(this);
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final String getDefMd5() { return CONFIG_DEF_MD5; }

        @Override
        public final String getDefName() { return CONFIG_DEF_NAME; }

        @Override
        public final String getDefNamespace() { return CONFIG_DEF_NAMESPACE; }

        @Override
        public ManagerConfig build() {
            return new ManagerConfig(this);
        }

    }

    public interface Producer extends ConfigInstance.Producer {
        public void getConfig(Builder builder);
    }


    public ManagerConfig(Builder __builder) {
        this(__builder, true);
    }

    private ManagerConfig(Builder __builder, boolean throwIfUninitialized) {

        if (throwIfUninitialized && !__builder.__uninitialized.isEmpty()) {
            throw new IllegalArgumentException("The following builder parameters for manager must be initialized: " + __builder.__uninitialized);
        }

        // Explicit values are wrapped as given with no range check, so zero or negative values
        // pass through unchanged.
        this.reportPeriodSeconds = (__builder.reportPeriodSeconds == null)
                                   ? new IntegerNode(60)
                                   : new IntegerNode(__builder.reportPeriodSeconds.intValue());
        this.pointsToKeepPerMetric = (__builder.pointsToKeepPerMetric == null)
                                   ? new IntegerNode(100)
                                   : new IntegerNode(__builder.pointsToKeepPerMetric.intValue());
    }

    public int reportPeriodSeconds() {
        return reportPeriodSeconds.value();}

    public int pointsToKeepPerMetric() {
        return pointsToKeepPerMetric.value();}

    private ChangesRequiringRestart getChangesRequiringRestart(ManagerConfig myState) {
        ChangesRequiringRestart changesRequiringRestart = new ChangesRequiringRestart("manager");
        return changesRequiringRestart;
    }

    private static boolean containsFieldsFlaggedWithRestart() {
        boolean ret = false;
        return ret;
    }

}
