/*
 * Binds the main screen's JSONArray of result objects to RecyclerView rows. onCreateViewHolder
 * inflates one row layout, and ResultViewHolder looks up its four text views once.
 * onBindViewHolder copies the entry at the row's position into them. The array is not a
 * constructor argument; the caller assigns items afterwards.
 */
package components;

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
 * One row per result object of the main screen: its name, two results and date_time_board.
 */
public final class ResultsAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Must be assigned before the adapter is attached, since getItemCount reads its length. A new
     * array only shows after the adapter is notified.
     */
    public JSONArray items;

    public ResultsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return items.length();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResultViewHolder viewHolder = (ResultViewHolder) holder;
        try {
            // get(...).toString() accepts any JSON value, so a number shows as its text and a JSON
            // null as null. Only a missing key or a non-object entry throws, and that is just
            // logged, so the later views keep the recycled holder's text.
            JSONObject item = items.getJSONObject(position);
            viewHolder.titleView.setText(item.get("name").toString());
            viewHolder.result1View.setText(item.get("result_1").toString());
            viewHolder.result2View.setText(item.get("result_2").toString());
            viewHolder.dateView.setText(item.get("date_time_board").toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResultViewHolder(LayoutInflaterHelper.inflateView(context, R.layout.recycler_view_main_result_item, parent, false,
                "from(context).inflate(R.layout.recycler_view_main_result_item, parent, false)"));
    }

    public static final class ResultViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView result1View;
        public final TextView result2View;
        public final TextView dateView;

        public ResultViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.text_view_title);
            result1View = view.findViewById(R.id.text_view_result_1);
            result2View = view.findViewById(R.id.text_view_result_2);
            dateView = view.findViewById(R.id.text_view_date);
        }
    }
}
