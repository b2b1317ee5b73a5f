// Stand-in for ExoPlayer's HLS MediaSource (not the real library): the item and the data-source factory.
package q3;

import e4.o_2;
import w2.x0_2;

public final class l_2 {
    public final x0_2 item;
    public final o_2 dataSourceFactory;

    public l_2(x0_2 item, o_2 dataSourceFactory) {
        this.item = item;
        this.dataSourceFactory = dataSourceFactory;
    }
}
