/*
 * Adapter whose pages each hold a two-column image grid. To bind page i, it scans the whole shared
 * JSON array, keeps the entries whose "img_group" equals groupKeys[i], and hands them to a fresh
 * ImageAdapter. The page count comes from titles, so titles and groupKeys must be parallel lists
 * of the same length.
 */
package app.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.LayoutInflaterHelper;

import cat.x.com.lottoset2.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** One page per group; each page lists the images whose "img_group" matches the group key. */
public final class GroupAdapter extends RecyclerView.Adapter {
    public Context context;
    public JSONArray data;
    public ArrayList<String> groupKeys;
    public ArrayList<String> titles;

    public GroupAdapter(Context context2, JSONArray jSONArray, ArrayList<String> arrayList, ArrayList<String> arrayList2) {
        super();
        this.context = context2;
        this.data = jSONArray;
        this.titles = arrayList;
        this.groupKeys = arrayList2;
    }

    @Override
    public final int getItemCount() {
        // Sized by titles rather than groupKeys, so if titles is longer, groupKeys.get(i) in
        // onBindViewHolder throws IndexOutOfBoundsException.
        return this.titles.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        try {
            GroupViewHolder groupViewHolder = (GroupViewHolder) viewHolder;
            ArrayList<JSONObject> ar = new ArrayList<>();
            // Every bind rescans the full array, so the cost grows with its length. An entry
            // without "img_group" makes getString throw JSONException, which sneakyThrow rethrows
            // unchecked.
            for (int j = 0; j < this.data.length(); j++) {
                // Example: with data [{img_group:"a"},{img_group:"b"},{img_group:"a"}] and
                // groupKeys ["a","b"], page 0 gets entries 0 and 2 and page 1 gets entry 1.
                if (this.data.getJSONObject(j).getString("img_group").equals(this.groupKeys.get(i))) {
                    ar.add(this.data.getJSONObject(j));
                }
            }
            // A new ImageAdapter replaces whatever the recycled holder's inner list showed before.
            // items is assigned before setAdapter, so the inner adapter never counts a null list.
            ImageAdapter imageadapter = new ImageAdapter(this.context);
            imageadapter.items = ar;
            groupViewHolder.recyclerView.setLayoutManager(new GridLayoutManager(this.context, 2));
            groupViewHolder.recyclerView.setAdapter(imageadapter);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        return new GroupViewHolder(LayoutInflaterHelper.inflateView(
                context,
                R.layout.layout_viewpager_2_item_nawtang_today,
                recyclerView, false,
                "from(context)\n          \u2026ang_today, parent, false)")
        );
    }

    // Rethrows checked exceptions from the JSON calls without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final class GroupViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;

        public GroupViewHolder(View view) {
            super(view);
            // The page layout must contain a RecyclerView with id recycler_view_x. Otherwise this
            // field is null and onBindViewHolder fails at setLayoutManager.
            this.recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_x);
        }
    }
}
