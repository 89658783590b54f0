// Stand-in for Google Play services' AbstractDataBuffer (com.google.android.gms.common.data): the
// buffers of the legacy Places API come from the Google Play services app, which these machines
// lack, and this class is not in play-services-basement. Holds the items of one answer; after
// release() it is empty.
package com.google.android.gms.common.data;

import com.google.android.gms.common.api.Releasable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractDataBuffer<T> implements Releasable, Iterable<T> {

    private List<T> items;

    protected AbstractDataBuffer(List<T> items) {
        this.items = new ArrayList<>(items);
    }

    public int getCount() {
        return items.size();
    }

    public T get(int position) {
        return items.get(position);
    }

    @Override
    public void release() {
        items = new ArrayList<>();
    }

    public void close() {
        release();
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }
}
