/*
 * Holds one set of fastjson settings for reading and writing JSON: charset, date format, parser
 * and serializer features, parser and serialize configs, a filter, and extra per-class
 * serializers. The constructor fills in working defaults. Every other member is a plain getter or
 * setter except registerSerializers, which also pushes its entries into the current serialize
 * config.
 */
package app.settings;

import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.nio.charset.Charset;
import java.util.Map;

import app.parser.ParserConfig;
import app.serializer.ExtraSerializer;
import app.serializer.SerializeConfig;
import app.store.UuidStore;
import app.util3.PurchaseChecker;

public class JsonConfig {

    public String dateFormat;
    public Feature[] parserFeatures;
    public SerializerFeature[] serializerFeatures;
    public UuidStore serializeFilter;
    /**
     * Defaults to PurchaseChecker.DEFAULT_CHARSET until setCharset replaces it.
     */
    public Charset charset = PurchaseChecker.DEFAULT_CHARSET;
    public ParserConfig parserConfig;
    public SerializeConfig serializeConfig;
    public boolean writeEnabled;
    public ExtraSerializer[] extraSerializers;
    /**
     * Null until registerSerializers stores a map.
     */
    public Map<Class<?>, ExtraSerializer> serializers;

    public JsonConfig() {
        // Defaults are writing on, the global serialize and parser configs, only the BrowserSecure
        // serializer feature, and empty rather than null arrays for extra serializers and parser
        // features; dateFormat, serializeFilter and serializers stay null.
        writeEnabled = true;
        serializeConfig = SerializeConfig.getGlobalInstance();
        parserConfig = ParserConfig.getGlobalInstance();
        serializerFeatures = new SerializerFeature[] { SerializerFeature.BrowserSecure, };
        extraSerializers = new ExtraSerializer[0];
        parserFeatures = new Feature[0];
    }

    public void registerSerializers(Map<Class<?>, ExtraSerializer> map) {
        if (map == null) {
            return;
        }
        Class<?> key;
        for (final Map.Entry<Class<?>, ExtraSerializer> entry : map.entrySet()) {
            key = entry.getKey();
            // Entries go into whatever serializeConfig holds at call time, so setSerializeConfig
            // must be called first for them to land in a config other than the global one.
            serializeConfig.put(key, entry.getValue());
        }

        // The map reference is kept as given, so later changes to it show through getSerializers
        // but are never pushed into serializeConfig.
        serializers = map;
    }

    public Charset getCharset() {
        return charset;
    }

    public Map<Class<?>, ExtraSerializer> getSerializers() {
        return serializers;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public Feature[] getParserFeatures() {
        return parserFeatures;
    }

    public UuidStore getSerializeFilter() {
        return serializeFilter;
    }

    public ParserConfig getParserConfig() {
        return parserConfig;
    }

    public SerializeConfig getSerializeConfig() {
        return serializeConfig;
    }

    public ExtraSerializer[] getExtraSerializers() {
        return extraSerializers;
    }

    public SerializerFeature[] getSerializerFeatures() {
        return serializerFeatures;
    }

    public boolean isWriteEnabled() {
        return writeEnabled;
    }

    public void setCharset(Charset charset) {
        this.charset = charset;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    /**
     * The varargs setters keep the array reference they receive, so a caller that passes an
     * existing array shares it with this object.
     */
    public void setParserFeatures(Feature... features) {
        this.parserFeatures = features;
    }

    public void setSerializeFilter(UuidStore filter) {
        this.serializeFilter = filter;
    }

    public void setParserConfig(ParserConfig config) {
        this.parserConfig = config;
    }

    public void setSerializeConfig(SerializeConfig config) {
        this.serializeConfig = config;
    }

    public void setExtraSerializers(ExtraSerializer... serializers) {
        this.extraSerializers = serializers;
    }

    public void setSerializerFeatures(SerializerFeature... features) {
        this.serializerFeatures = features;
    }

    public void setWriteEnabled(boolean flag) {
        this.writeEnabled = flag;
    }
}
