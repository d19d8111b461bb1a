/*
 * Builds the statistic list, one row for each object in a JSONArray. Each row shows an example
 * image, the predictor name, a hot message, a count and an optional today badge. Binding reads the
 * row's predictor_id and predictor_name into Ref holders that the container and hot-message
 * listeners share, and both listeners end in openDetail. The image opens a full-screen preview
 * through ExamplePreviewClickListener. openDetail starts MainActivityStatisticDetail with the id,
 * the name and the linkDetail given at construction.
 */
package app.statistic.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.LayoutInflaterHelper;

import cat.x.com.lottoset2.R;
import cat.x.com.lottoset2.menu.nawtang_statistic.MainActivityStatisticDetail;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONArray;

public final class StatisticAdapter extends RecyclerView.Adapter<StatisticAdapter.StatisticViewHolder> {
    public Context context;
    public JSONArray jsonArray;
    /**
     * Passed unchanged as the link_detail extra of every detail Intent; a null value is sent as
     * null.
     */
    public String linkDetail;

    public final class StatisticViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name;
        public TextView hotMsg;
        public TextView todayLink;
        public TextView count;
        public ConstraintLayout container;

        public StatisticViewHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.img_example_url);
            this.name = (TextView) view.findViewById(R.id.text_view_predictor_name);
            this.hotMsg = (TextView) view.findViewById(R.id.text_view_hot_msg);
            this.todayLink = (TextView) view.findViewById(R.id.text_view_update_msg);
            this.count = (TextView) view.findViewById(R.id.text_view_number_of_star);
            this.container = (ConstraintLayout) view.findViewById(R.id.layout_container);
        }
    }

    /**
     * jsonArray must be non-null; context and linkDetail are stored without a check.
     */
    public StatisticAdapter(Context context, JSONArray jsonArray, String linkDetail) {
        Intrinsics.checkNotNullParameter(jsonArray, "jsonArray");
        this.context = context;
        this.jsonArray = jsonArray;
        this.linkDetail = linkDetail;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.jsonArray.length();
    }

    /**
     * Both arguments must be non-null. The Intent carries the pid, link_detail and pname extras
     * plus flag 268435456, Intent.FLAG_ACTIVITY_NEW_TASK, which lets it start from a context that
     * is not an activity.
     */
    public final void openDetail(String pid, String pname) {
        Intrinsics.checkNotNullParameter(pid, "pid");
        Intrinsics.checkNotNullParameter(pname, "pname");
        Intent intent = new Intent(this.context, MainActivityStatisticDetail.class);
        intent.putExtra("pid", pid);
        intent.putExtra("link_detail", this.linkDetail);
        intent.putExtra("pname", pname);
        intent.setFlags(268435456);
        this.context.startActivity(intent);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(StatisticViewHolder holder, int i) {
        try {
            // The holders start as empty strings, so the listeners get a String to pass even when
            // reading the fields fails.
            Ref.ObjectRef pid = new Ref.ObjectRef();
            pid.element = "";
            Ref.ObjectRef pname = new Ref.ObjectRef();
            pname.element = "";
            // Failures here are only logged. If predictor_id is missing, both holders stay empty;
            // if only predictor_name is missing, the id is kept and the name stays empty.
            try {
                String predictorId = this.jsonArray.getJSONObject(i).getString("predictor_id");
                Intrinsics.checkNotNullExpressionValue(predictorId, "jsonArray.getJSONObject(\u2026getString(\"predictor_id\")");
                pid.element = predictorId;
                String predictorName = this.jsonArray.getJSONObject(i).getString("predictor_name");
                Intrinsics.checkNotNullExpressionValue(predictorName, "jsonArray.getJSONObject(\u2026tString(\"predictor_name\")");
                pname.element = predictorName;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Unlike the two fields above, example_url, hot_msg and count are required. A missing
            // one throws JSONException, the outer catch rethrows it, and binding stops there.
            Glide.with(this.context).load(this.jsonArray.getJSONObject(i).getString("example_url")).into(holder.image);
            holder.name.setText((CharSequence) pname.element);
            holder.hotMsg.setText(this.jsonArray.getJSONObject(i).getString("hot_msg"));
            holder.count.setText(this.jsonArray.getJSONObject(i).getString("count"));
            try {
                // today_link equal to 1 shows the badge; another value, or a missing or
                // non-integer field, hides it, also in a recycled row.
                if (this.jsonArray.getJSONObject(i).getInt("today_link") == 1) {
                    holder.todayLink.setVisibility(0);
                } else {
                    holder.todayLink.setVisibility(8);
                }
            } catch (Exception e) {
                holder.todayLink.setVisibility(8);
            }
            // The listeners are replaced on every bind, so a recycled holder opens the row it now
            // shows.
            holder.image.setOnClickListener(new ExamplePreviewClickListener(this, i));
            holder.container.setOnClickListener(new OpenDetailClickListener(this, pid, pname));
            holder.hotMsg.setOnClickListener(new OpenHotMsgClickListener(this, pid, pname));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final StatisticViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflaterHelper.inflateView(this.context, R.layout.recycler_view_statisticts_item_1, parent, false, "from(context)\n          \u2026ts_item_1, parent, false)");
        return new StatisticViewHolder(inflate);
    }

    // Rethrows checked exceptions unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
