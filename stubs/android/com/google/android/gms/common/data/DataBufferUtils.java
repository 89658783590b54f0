// Stand-in for Google Play services' DataBufferUtils (com.google.android.gms.common.data): not in
// play-services-basement; the buffers it works on come from the legacy Places API stand-in.
package com.google.android.gms.common.data;

import java.util.ArrayList;

public final class DataBufferUtils {

    private DataBufferUtils() {
    }

    /**
     * Copies the buffer's items into a list that stays valid, then closes the buffer. The
     * stand-in's items are immutable, so the copies are the items themselves.
     */
    public static <T> ArrayList<T> freezeAndClose(AbstractDataBuffer<T> buffer) {
        ArrayList<T> frozen = new ArrayList<>();
        for (T item : buffer) {
            frozen.add(item);
        }
        buffer.close();
        return frozen;
    }
}
