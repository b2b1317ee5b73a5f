// Stand-in for AndroidX core's font file helper (not the real library): maps a font file into memory.
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class g_2 {
    /** The file at uri mapped read-only, or null when it cannot be opened. */
    public static MappedByteBuffer k(Context context, Uri uri) {
        try (RandomAccessFile file = new RandomAccessFile(uri.getPath(), "r")) {
            return file.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
        } catch (IOException e) {
            return null;
        }
    }
}
