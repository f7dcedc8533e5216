/*
 * Declares one no-argument callback, onChanged, which carries no data about what changed.
 */
package download;

public interface DownloadCallback {

    void onChanged();
}
