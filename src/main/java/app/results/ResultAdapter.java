/*
 * Shows a JSONArray of result objects as RecyclerView rows, each a date and two results.
 * onCreateViewHolder inflates one row layout, and ResultViewHolder looks up its three text views
 * once. onBindViewHolder fills them from the object at the row's position. The class is left open
 * for subclasses that pass their own screen and array through the constructor.
 */
package app.results;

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
 * One row per result object: its "date", "result_1" and "result_2" (the fields of the Hanoi VIP
 * rows, in their row layout). LaosAdapter and MalayAdapter show the same rows.
 */
public class ResultAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Read on every count and bind, so replacing it without notifying the adapter leaves the list
     * out of step.
     */
    public JSONArray items;

    public ResultAdapter(Context context, JSONArray items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.length();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResultViewHolder viewHolder = (ResultViewHolder) holder;
        // getString throws JSONException when date, result_1 or result_2 is absent. The exception
        // is only logged, so that row shows a partial update over the recycled holder's old text.
        try {
            JSONObject item = items.getJSONObject(position);
            viewHolder.titleView.setText(item.getString("date"));
            viewHolder.result1View.setText(item.getString("result_1"));
            viewHolder.result2View.setText(item.getString("result_2"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResultViewHolder(LayoutInflaterHelper.inflateView(context,
                R.layout.recycler_view_lotto_hanoy_vip_item, parent, false, "from(context).inflate(...)"));
    }

    public static final class ResultViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder, so binding needs no findViewById per row; titleView carries
         * the date.
         */
        public TextView titleView;
        public TextView result1View;
        public TextView result2View;

        public ResultViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.text_view_title);
            result1View = view.findViewById(R.id.text_view_result_1);
            result2View = view.findViewById(R.id.text_view_result_2);
        }
    }
}
