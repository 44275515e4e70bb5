/*
 * Builds ManagerConfig four ways and prints both values of each: from defaults only, from set
 * values, as a copy of another config with one value changed, and from a builder that a producer
 * fills.
 */
import com.yahoo.metrics.ManagerConfig;

/**
 * Builds four configs and prints their values. Run after mvn -B test:
 * java -cp target/classes example/ManagerConfigExample.java
 */
public class ManagerConfigExample {
    public static void main(String[] args) {
        ManagerConfig defaults = new ManagerConfig.Builder().build();
        ManagerConfig set = new ManagerConfig.Builder().reportPeriodSeconds(10).pointsToKeepPerMetric(500).build();
        // The copy starts from the values of set, so it should print reportPeriodSeconds=10 with
        // pointsToKeepPerMetric=50.
        ManagerConfig copy = new ManagerConfig.Builder(set).pointsToKeepPerMetric(50).build();
        ManagerConfig.Builder builder = new ManagerConfig.Builder();
        ManagerConfig.Producer producer = b -> b.reportPeriodSeconds(30);
        // The builder hands itself to the producer, whose lambda sets reportPeriodSeconds to 30
        // before the later build.
        builder.dispatchGetConfig(producer);
        print("defaults", defaults);
        print("set", set);
        print("copy", copy);
        print("producer", builder.build());
    }

    static void print(String label, ManagerConfig config) {
        System.out.println(label + ": reportPeriodSeconds=" + config.reportPeriodSeconds()
                + " pointsToKeepPerMetric=" + config.pointsToKeepPerMetric());
    }
}
