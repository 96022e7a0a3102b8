package callback;

import java.util.List;

/**
 * Receives the media directories a loader found, each holding its files.
 */
public interface DirectoryCallback {
    void onResult(List<?> directories);
}
