package adapters;

import app.results.ResultAdapter;

import cat.x.com.lottoset2.menu.other.malay.MalayActivity;

import org.json.JSONArray;

/**
 * The Malay results: the rows of ResultAdapter.
 */
public final class MalayAdapter extends ResultAdapter {
    /**
     * Rows, layout and binding all come from ResultAdapter; nothing is overridden.
     */
    public MalayAdapter(MalayActivity activity, JSONArray items) {
        super(activity, items);
    }
}
