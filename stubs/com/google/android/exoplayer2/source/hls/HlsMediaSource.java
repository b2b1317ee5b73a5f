// Stand-in for ExoPlayer's HlsMediaSource (not the real library): its Factory.
package com.google.android.exoplayer2.source.hls;

import e4.o_2;
import q3.l_2;
import w2.x0_2;

public final class HlsMediaSource {
    public static final class Factory {
        public final o_2 dataSourceFactory;
        public boolean h;

        public Factory(o_2 dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public l_2 a(x0_2 item) {
            return new l_2(item, dataSourceFactory);
        }
    }
}
