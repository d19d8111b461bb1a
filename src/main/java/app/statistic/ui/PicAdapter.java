/*
 * Shows picture entries on the detail screen, one row for each JSON object in items, with its
 * pic_url image and its date text. For each row, binding checks whether pic_url is blank after
 * trimming. That decides whether the description stays visible and whether a tap on the image
 * opens PicPreviewClickListener. Every value is read with getString, so a row missing pic_url or
 * date makes binding throw, and sneakyThrow passes that JSONException on unchanged.
 */
package app.statistic.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.handlers.LayoutInflaterHelper;

import cat.x.com.lottoset2.R;
import cat.x.com.lottoset2.menu.nawtang_statistic.MainActivityStatisticDetail;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class PicAdapter extends RecyclerView.Adapter<PicAdapter.PicViewHolder> {
    public Context context;
    public ArrayList<JSONObject> items;

    public final class PicViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        /**
         * Filled with each row's date and bound to the text_view_predictor_name view of the
         * layout.
         */
        public TextView date;
        public TextView descView;

        public PicViewHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.img_example_url);
            this.date = (TextView) view.findViewById(R.id.text_view_predictor_name);
            this.descView = (TextView) view.findViewById(R.id.text_view_desc_1);
        }
    }

    public PicAdapter(MainActivityStatisticDetail mainActivityStatisticDetail, ArrayList<JSONObject> items) {
        this.context = mainActivityStatisticDetail;
        this.items = items;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(PicViewHolder holder, int i) {
        try {
            // Glide receives the raw pic_url, blank or not. Only the description and the click
            // handling depend on the trimmed check below.
            Glide.with(this.context).load(this.items.get(i).getString("pic_url")).into(holder.image);
            holder.date.setText(this.items.get(i).getString("date"));
            String picUrl = this.items.get(i).getString("pic_url");
            Intrinsics.checkNotNullExpressionValue(picUrl, "arrayList[position].getString(\"pic_url\")");
            // Trims whitespace from both ends before checking for an empty URL.
            int end = picUrl.length() - 1;
            boolean startFound = false;
            int start = 0;
            // For "  a.png " (length 8), start moves past the two leading spaces to 2, then end
            // steps back from 7 to 6, giving "a.png". For an all-blank "   ", start reaches 3,
            // past end 2, and the result is empty.
            while (start <= end) {
                // Until the first non-blank character is found, only start is examined; after
                // that, only end is.
                char current = picUrl.charAt(!startFound ? start : end);
                // Both tests are used, so Unicode space characters such as a no-break space also
                // count as blank.
                boolean isBlank = Character.isWhitespace(current) || Character.isSpaceChar(current);
                if (!startFound) {
                    if (!isBlank) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else if (!isBlank) {
                    break;
                } else {
                    end--;
                }
            }
            // A non-blank URL hides the description and allows a full-screen preview; a blank one
            // shows the description and leaves the row unclickable, also in a recycled row.
            if (!Intrinsics.areEqual(picUrl.subSequence(start, end + 1).toString(), "")) {
                // 8 is View.GONE.
                holder.descView.setVisibility(8);
                // The listener captures position i at bind time.
                holder.image.setOnClickListener(new PicPreviewClickListener(this, i));
            } else {
                // 0 is View.VISIBLE.
                holder.descView.setVisibility(0);
                holder.image.setOnClickListener(null);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final PicViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflaterHelper.inflateView(this.context, R.layout.recycler_view_statisticts_item_2, parent, false, "from(context)\n          \u2026ts_item_2, parent, false)");
        return new PicViewHolder(inflate);
    }

    // Rethrows checked exceptions unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
