/*
 * Builds a text display service from a JSON config and an entity store from a store config, each
 * for a given class.
 */
package api;

import app.json.JsonConfig;

import text.TextDisplayUtil;

import store.EntityStore;
import store.StoreConfig;

public interface ProviderFactory {
    TextDisplayUtil createService(JsonConfig jsonConfig, Class cls);

    EntityStore createEntityStore(StoreConfig storeConfig, Class cls);
}
