/*
 * Lists images for the update screen in a RecyclerView, with one row for each JSON object in
 * links, each loaded from its link field with Glide. Binding compares the predictor_id of every
 * entry against the predictorId given at construction, and loads the row's image only when an
 * entry matches. A tap on an image goes to ItemClickListener with this adapter, the position and
 * the value 1. Checked exceptions from JSON access are rethrown by sneakyThrow.
 */
package app.statistic.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.horoscope.ItemClickListener;
import app.handlers.LayoutInflaterHelper;

import cat.x.com.lottoset2.R;
import cat.x.com.lottoset2.menu.nawtang_statistic.MainActivityUpdateNawtang;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
    public Context context;
    /**
     * Matched with equals() against each entry's predictor_id object, so a numeric predictor_id
     * never equals this String and such rows load nothing.
     */
    public String predictorId;
    public ArrayList<JSONObject> links;

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ImageViewHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.img_view);
        }
    }

    public ImageAdapter(MainActivityUpdateNawtang mainActivityUpdateNawtang, String predictorId, ArrayList<JSONObject> links) {
        this.context = mainActivityUpdateNawtang;
        this.predictorId = predictorId;
        this.links = links;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.links.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(ImageViewHolder holder, int i) {
        try {
            // The scan covers the whole list for every bound row. With three matching entries, the
            // image at position i is loaded and its listener set three times; with none, nothing
            // is loaded or set for this row.
            Iterator<JSONObject> it = this.links.iterator();
            while (it.hasNext()) {
                // A missing predictor_id makes get() throw JSONException, which reaches the outer
                // catch and is rethrown. Errors while loading the image or setting the listener
                // are only logged.
                if (it.next().get("predictor_id").equals(this.predictorId)) {
                    try {
                        Glide.with(this.context).load(this.links.get(i).getString("link")).into(holder.image);
                        holder.image.setOnClickListener(new ItemClickListener(this, i, 1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final ImageViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflaterHelper.inflateView(this.context, R.layout.img_nawtang_layout, parent, false, "from(context)\n          \u2026ng_layout, parent, false)");
        return new ImageViewHolder(inflate);
    }

    // Rethrows checked exceptions unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
