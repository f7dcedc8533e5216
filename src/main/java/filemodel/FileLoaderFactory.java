/*
 * Loader factory that accepts any File and returns that same file as its data, wrapped in a
 * FileDataFetcher; width, height and options are not used.
 */
package filemodel;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

import app.imageload.LoadOptions;
import app.imageload.ModelLoaderFactory;

public class FileLoaderFactory implements ModelLoaderFactory<File, File> {

    @Override
    public Resource<File> build(@NonNull File file, int width, int height,
                                @NonNull LoadOptions options) {
        return new FileDataFetcher(file);
    }

    @Override
    public boolean handles(@NonNull File file,
                           @NonNull LoadOptions options) {
        // Accepts every file whatever the options, without checking that it exists.
        return true;
    }

}
