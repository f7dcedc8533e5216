/*
 * Jersey feature that first checks the jsonFeature property and, unless it names a different
 * feature, writes its own name under the runtime-specific property. It then registers
 * GiftListPresenter as both a message body reader and a writer.
 */
package app.jersey;

import java.util.Map;

import javax.ws.rs.RuntimeType;
import javax.ws.rs.core.Configuration;
import javax.ws.rs.core.Feature;
import javax.ws.rs.core.FeatureContext;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.MessageBodyWriter;

import org.glassfish.jersey.CommonProperties;
import org.glassfish.jersey.internal.util.PropertiesHelper;

public class JsonFeature implements Feature {

    public static final String FEATURE_NAME = JsonFeature.class.getSimpleName();

    @Override
    public boolean configure(FeatureContext context) {

        try {
            final Configuration config = context.getConfiguration();

            final Map<String, Object> properties = config.getProperties();
            final RuntimeType rt = config.getRuntimeType();

            // The default is this feature's own name, so an unset property enables it; for
            // example, "jsonfeature" still matches because case is ignored, while "OtherFeature"
            // disables it.
            final boolean disabled = !FEATURE_NAME.equalsIgnoreCase(CommonProperties.
                    getValue(properties, rt, "jersey.config.jsonFeature", FEATURE_NAME, String.class));

            if (disabled) {
                return false;
            }

            final String propertyNameForRuntime = PropertiesHelper.getPropertyNameForRuntime(
                    "jersey.config.jsonFeature", config.getRuntimeType());
            context.property(propertyNameForRuntime, FEATURE_NAME);

            // The check stops the provider from being registered a second time when it is already
            // present.
            if (!config.isRegistered(GiftListPresenter.class)) {
                context.register(GiftListPresenter.class, new Class[]{MessageBodyReader.class, MessageBodyWriter.class});
            }
        } catch (NoSuchMethodError ignore) {
        }

        // Returns true even when a NoSuchMethodError skipped part of the setup, so Jersey treats
        // the feature as enabled.
        return true;
    }
}
