/*
 * Lists HoroscopeEntry items in a RecyclerView, one row per entry, with its title and its content
 * in two text views. Rows are inflated from recycler_view_horos_2_item and filled on bind. The
 * entry list is held by reference, so the row count follows its current size.
 */
package app.horoscope;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import cat.x.com.lottoset2.R;

import java.util.ArrayList;

public final class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.DetailViewHolder> {
    public final ArrayList<HoroscopeEntry> entries;
    public Context context;

    public static final class DetailViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, contentView;

        /**
         * Both lookups must succeed; a missing id makes the Kotlin null check throw
         * NullPointerException before any cast.
         */
        public DetailViewHolder(View view) {
            super(view);
            View title = view.findViewById(R.id.text_view_title);
            Intrinsics.checkNotNullExpressionValue(title, "itemView.findViewById(R.id.text_view_title)");
            this.titleView = (TextView) title;
            View content = view.findViewById(R.id.text_view_content);
            Intrinsics.checkNotNullExpressionValue(content, "itemView.findViewById(R.id.text_view_content)");
            this.contentView = (TextView) content;
        }
    }

    public DetailAdapter(Context context, ArrayList<HoroscopeEntry> entries) {
        // A null context throws NullPointerException here rather than later at inflation.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.entries = entries;
    }

    @Override
    public final int getItemCount() {
        return this.entries.size();
    }

    @Override
    public final DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the returned view itself, while the
        // parent still supplies the layout params.
        View itemView = LayoutInflater.from(this.context)
                .inflate(R.layout.recycler_view_horos_2_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "from(context).inflate(\n \u2026      false\n            )");
        return new DetailViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(DetailViewHolder detailViewHolder, int i) {
        // Position i indexes entries directly; the count comes from the same list, so i stays in
        // range as long as the list does not change between count and bind.
        detailViewHolder.titleView.setText(this.entries.get(i).title);
        detailViewHolder.contentView.setText(this.entries.get(i).content);
    }
}
