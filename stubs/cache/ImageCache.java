// Stand-in for AndroidVideoCache's HttpProxyCacheServer (a local caching proxy for media URLs; not
// served by Maven Central). Without the proxy, getProxyUrl hands back the original URL, so players
// stream directly from the network.
package cache;

import android.content.Context;

public class ImageCache {

    public String getProxyUrl(String url) {
        return url;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setMaxSize(long maxSize) {
            return this;
        }

        public Builder setMaxCount(int maxCount) {
            return this;
        }

        public ImageCache build() {
            return new ImageCache();
        }
    }
}
