/*
 * Wraps a File as an image-loading resource by passing it to the ObjectResource base and adds
 * nothing else.
 */
package filemodel;

import java.io.File;

import app.imagedecode.ObjectResource;

public class FileDataFetcher extends ObjectResource<File> {

    public FileDataFetcher(File data) {
        super(data);
    }

}
