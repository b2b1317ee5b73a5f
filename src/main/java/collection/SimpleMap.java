package collection;

import java.util.HashMap;

/** A plain key-value map. */
public final class SimpleMap extends HashMap<Object, Object> {
}
