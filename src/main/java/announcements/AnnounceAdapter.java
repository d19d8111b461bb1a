/*
 * Binds a JSONArray of announcement objects to RecyclerView rows. onCreateViewHolder inflates one
 * row layout, and AnnounceViewHolder looks up its three text views once. onBindViewHolder then
 * copies the entry at the row's position into them. The array is held by reference, so the row
 * count follows its current length.
 */
package announcements;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.handlers.LayoutInflaterHelper;

import cat.x.com.lottoset2.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One row per announcement: its title, detail and date.
 */
public final class AnnounceAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * One JSON object per row, read by position; each needs a title, a detail and a date key.
     */
    public final JSONArray items;

    public AnnounceAdapter(Context context, JSONArray items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.length();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnnounceViewHolder viewHolder = (AnnounceViewHolder) holder;
        // A missing key or a non-object entry throws JSONException, which is only logged. Views
        // set before the failure show the new item, and the rest keep what the recycled holder
        // last showed.
        try {
            JSONObject item = items.getJSONObject(position);
            viewHolder.titleView.setText(item.get("title").toString());
            viewHolder.contentView.setText(item.get("detail").toString());
            viewHolder.dateView.setText(item.get("date").toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnnounceViewHolder(LayoutInflaterHelper.inflateView(context, R.layout.recycler_view_announce_item, parent, false,
                "from(context).inflate(R.layout.recycler_view_announce_item, parent, false)"));
    }

    public static final class AnnounceViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView contentView;
        public final TextView dateView;

        public AnnounceViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.text_view_title);
            contentView = view.findViewById(R.id.text_view_content);
            dateView = view.findViewById(R.id.text_view_date);
        }
    }
}
