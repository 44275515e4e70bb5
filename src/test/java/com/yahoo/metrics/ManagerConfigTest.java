/*
 * Checks how ManagerConfig.Builder fills a ManagerConfig: unset fields come out as 60 and 100, set
 * values come through, a copy builder starts from an existing config, and dispatch fills the
 * builder only from a ManagerConfig producer.
 */
package com.yahoo.metrics;

import com.yahoo.config.ConfigInstance;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class ManagerConfigTest {

    @Test
    public void buildsSchemaDefaults() {
        ManagerConfig config = new ManagerConfig.Builder().build();
        assertEquals(60, config.reportPeriodSeconds());
        assertEquals(100, config.pointsToKeepPerMetric());
    }

    @Test
    public void buildsSetValues() {
        // Passes the builder straight to the ManagerConfig constructor rather than calling
        // build(), and expects the same values.
        ManagerConfig config = new ManagerConfig(new ManagerConfig.Builder().reportPeriodSeconds(5).pointsToKeepPerMetric(7));
        assertEquals(5, config.reportPeriodSeconds());
        assertEquals(7, config.pointsToKeepPerMetric());
    }

    @Test
    public void copyCarriesBothValuesAndChangesOnlyTheOneSet() {
        ManagerConfig original = new ManagerConfig.Builder().reportPeriodSeconds(5).pointsToKeepPerMetric(7).build();
        ManagerConfig copy = new ManagerConfig.Builder(original).reportPeriodSeconds(30).build();
        assertEquals(30, copy.reportPeriodSeconds());
        assertEquals(7, copy.pointsToKeepPerMetric());
        // Shows that building the copy left the source config's value at 5.
        assertEquals(5, original.reportPeriodSeconds());
    }

    @Test
    public void dispatchFillsFromManagerProducerOnly() {
        ManagerConfig.Builder builder = new ManagerConfig.Builder();
        ManagerConfig.Producer producer = b -> b.pointsToKeepPerMetric(9);
        assertTrue(builder.dispatchGetConfig(producer));
        assertEquals(9, builder.build().pointsToKeepPerMetric());

        ManagerConfig.Builder untouched = new ManagerConfig.Builder().reportPeriodSeconds(5);
        // A bare ConfigInstance.Producer is not a ManagerConfig producer, so dispatch must return
        // false and keep the earlier reportPeriodSeconds of 5.
        assertFalse(untouched.dispatchGetConfig(new ConfigInstance.Producer() { }));
        ManagerConfig config = untouched.build();
        assertEquals(5, config.reportPeriodSeconds());
        // The field never set still comes out as 100.
        assertEquals(100, config.pointsToKeepPerMetric());
    }
}
