/*
 * Auto-discoverable hook that registers JsonFeature unless it is already registered or the static
 * enabled switch is off; volatile makes a change from another thread visible.
 */
package app.jersey;

import javax.annotation.Priority;
import javax.ws.rs.core.Configuration;
import javax.ws.rs.core.FeatureContext;

import org.glassfish.jersey.internal.spi.AutoDiscoverable;

@Priority(1999)
public class JsonFeatureAutoDiscoverer implements AutoDiscoverable {
    public static volatile boolean enabled = true;

    @Override
    public void configure(FeatureContext featureContext) {
        final Configuration config = featureContext.getConfiguration();
        if (!config.isRegistered(JsonFeature.class) && enabled) {
            featureContext.register(JsonFeature.class);
        }
    }
}
