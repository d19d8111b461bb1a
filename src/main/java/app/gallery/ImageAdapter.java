/*
 * Grid adapter over a list of JSON image entries. Each cell loads the entry's "file_name" through
 * Glide, and a click opens a full-screen preview through ImageClickListener. items has no
 * constructor argument and must be assigned before the RecyclerView asks for a count, as
 * GroupAdapter does.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cat.x.com.lottoset2.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

public final class ImageAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<JSONObject> items;

    public ImageAdapter(Context context2) {
        this.context = context2;
    }

    @Override
    public final int getItemCount() {
        ArrayList<JSONObject> arrayList = this.items;
        // requireNonNull turns an unassigned items list into a NullPointerException instead of an
        // empty grid.
        Objects.requireNonNull(arrayList);
        return arrayList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        try {
            ImageViewHolder imageviewholder = (ImageViewHolder) viewHolder;
            ArrayList<JSONObject> arrayList = this.items;
            Objects.requireNonNull(arrayList);
            // A missing "file_name" key throws JSONException, rethrown unchecked by sneakyThrow
            // below.
            String string = arrayList.get(i).getString("file_name");
            Glide.with(this.context).load(string).into(imageviewholder.imageView);
            // A fresh listener is attached on every bind, so a recycled view opens the image it
            // now shows, not the one it held before.
            imageviewholder.imageView.setOnClickListener(new ImageClickListener(this, string));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // The parent is passed with attachToRoot false, so layout params come from the parent
        // while the RecyclerView does the attaching itself.
        return new ImageViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.img_nawtang_layout, recyclerView, false));
    }

    // Rethrows checked exceptions from the JSON calls without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            View view = itemView.findViewById(R.id.img_view);
            this.imageView = (ImageView) view;
        }
    }
}
