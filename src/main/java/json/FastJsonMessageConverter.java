/*
 * Converts Spring messaging payloads to and from JSON with fastjson, declaring application/json in
 * UTF-8 as its MIME type. readPayload parses byte or string payloads into a target class and
 * writePayload produces bytes or a string depending on the serialized payload class; both read
 * charset, parser and serializer settings from fastJsonConfig at each call, so a config set
 * through the setter applies to later conversions.
 */
package json;

import java.nio.charset.Charset;

import com.alibaba.fastjson.JSON;
import app.settings.JsonConfig;
import org.springframework.messaging.Message;
import org.springframework.messaging.MessageHeaders;
import org.springframework.messaging.converter.AbstractMessageConverter;
import org.springframework.util.MimeType;

public class FastJsonMessageConverter extends AbstractMessageConverter {
    public JsonConfig fastJsonConfig = new JsonConfig();

    public FastJsonMessageConverter() {
        super(new MimeType("application", "json", Charset.forName("UTF-8")));
    }

    @Override
    public boolean supports(Class<?> clazz) {
        // Accepting every class makes canRead and canWrite true for any target or payload type.
        return true;
    }

    public boolean canRead(Message<?> message, Class<?> targetClass) {
        return supports(targetClass);
    }

    public boolean canWrite(Object payload, MessageHeaders headers) {
        return supports(payload.getClass());
    }

    public Object readPayload(Message<?> message, Class<?> targetClass, Object conversionHint) {
        Object payload = message.getPayload();
        // Byte payloads are decoded with the configured charset; string payloads are parsed
        // directly, and any other payload type yields null.
        if (payload instanceof byte[]) {
            return JSON.parseObject((byte[]) payload, this.fastJsonConfig.getCharset(), targetClass, this.fastJsonConfig.getParserConfig(), this.fastJsonConfig.getSerializeFilter(), JSON.DEFAULT_PARSER_FEATURE, this.fastJsonConfig.getParserFeatures());
        } else if (payload instanceof String) {
            return JSON.parseObject((String) payload, targetClass, this.fastJsonConfig.getParserConfig(), this.fastJsonConfig.getSerializeFilter(), JSON.DEFAULT_PARSER_FEATURE, this.fastJsonConfig.getParserFeatures());
        } else {
            return null;
        }
    }

    public Object writePayload(Object payload, MessageHeaders messageHeaders, Object conversionHint) {
        if (byte[].class == getSerializedPayloadClass()) {
            // Already valid JSON text only needs encoding.
            if ((payload instanceof String) && JSON.isValid((String) payload)) {
                return ((String) payload).getBytes(this.fastJsonConfig.getCharset());
            }
            return JSON.toJSONBytes(this.fastJsonConfig.getCharset(), payload, this.fastJsonConfig.getSerializeConfig(), this.fastJsonConfig.getExtraSerializers(), this.fastJsonConfig.getDateFormat(), JSON.DEFAULT_GENERATE_FEATURE, this.fastJsonConfig.getSerializerFeatures());
        } else if ((payload instanceof String) && JSON.isValid((String) payload)) {
            return payload;
        } else {
            return JSON.toJSONString(payload, this.fastJsonConfig.getSerializeConfig(), this.fastJsonConfig.getExtraSerializers(), this.fastJsonConfig.getDateFormat(), JSON.DEFAULT_GENERATE_FEATURE, this.fastJsonConfig.getSerializerFeatures());
        }
    }

    public JsonConfig getFastJsonConfig() {
        return this.fastJsonConfig;
    }

    public void setFastJsonConfig(JsonConfig fastJsonConfig) {
        this.fastJsonConfig = fastJsonConfig;
    }
}
