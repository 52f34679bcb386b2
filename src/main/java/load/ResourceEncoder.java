package load;

import java.io.File;

public interface ResourceEncoder {
    EncodeStrategy getEncodeStrategy(Options options);

    boolean encode(Object resource, File file, Options options);
}
