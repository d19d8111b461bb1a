package app.laos;

import app.results.ResultAdapter;

import cat.x.com.lottoset2.menu.other.laos.LaosActivity;

import org.json.JSONArray;

/**
 * The Laos results: the rows of ResultAdapter.
 */
public final class LaosAdapter extends ResultAdapter {
    /**
     * Rows, layout and binding all come from ResultAdapter; nothing is overridden.
     */
    public LaosAdapter(LaosActivity activity, JSONArray items) {
        super(activity, items);
    }
}
