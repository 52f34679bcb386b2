package buffers;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferUtil {
    public static void toFile(ByteBuffer buffer, File file) throws IOException {
        com.bumptech.glide.util.ByteBufferUtil.toFile(buffer, file);
    }
}
