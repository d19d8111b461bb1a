/*
 * Shows a JSON array of draw records in a RecyclerView, one row per element. onCreateViewHolder
 * inflates the item layout, and HanoyViewHolder looks up its three text views once.
 * onBindViewHolder then reads the date, result_1 and result_2 fields of the element at the row
 * position and sets them as text. The row count is the array length, read on every call.
 */
package garrino;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.handlers.LayoutInflaterHelper;

import cat.x.com.lottoset2.R;
import cat.x.com.lottoset2.menu.other.hanoy_vip.GarriNoActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HanoyHistoryAdapter extends RecyclerView.Adapter {
    public Context context;
    public JSONArray items;

    public HanoyHistoryAdapter(GarriNoActivity garriNoActivity, JSONArray jsonArray) {
        this.context = garriNoActivity;
        this.items = jsonArray;
    }

    @Override
    public final int getItemCount() {
        // Items must be non-null, and an empty array shows no rows.
        return this.items.length();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            String result1;
            HanoyViewHolder viewHolder = (HanoyViewHolder) holder;
            // getJSONObject throws if the element is not an object, and get throws if a key is
            // missing; values are shown through toString.
            JSONObject item = this.items.getJSONObject(position);
            String date = item.get("date").toString();
            result1 = item.get("result_1").toString();
            String result2 = item.get("result_2").toString();
            viewHolder.titleView.setText(date);
            viewHolder.result1View.setText(result1);
            viewHolder.result2View.setText(result2);
        } catch (Throwable thrown) {
            // A JSONException leaves the method unchanged, as if it were unchecked, rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View inflate = LayoutInflaterHelper.inflateView(this.context, R.layout.recycler_view_lotto_hanoy_vip_item, recyclerView, false, "from(context)\n          …_vip_item, parent, false)");
        return new HanoyViewHolder(inflate);
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Caching the lookups here avoids calling findViewById on every bind.
     */
    public static final class HanoyViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView result1View;
        public TextView result2View;

        public HanoyViewHolder(View view) {
            super(view);
            this.titleView = view.findViewById(R.id.text_view_title);
            this.result1View = view.findViewById(R.id.text_view_result_1);
            this.result2View = view.findViewById(R.id.text_view_result_2);
        }
    }
}
