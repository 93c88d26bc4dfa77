/*
 * Holds only its adapter and kind and has no span logic, so both fields are just stored
 * references.
 */
package grid;

import app.ui.MapListAdapter;

/**
 * Span lookup that MapListAdapter.createSpanLookup builds per adapter mode (kind 1–6). Nothing in
 * the app asks it for a span.
 */
public final class SpanSizeLookup {
    public final int kind;
    public final MapListAdapter adapter;

    public SpanSizeLookup(MapListAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }
}
