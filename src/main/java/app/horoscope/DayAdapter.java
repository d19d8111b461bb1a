/*
 * Shows each day string as a button in a RecyclerView. Tapping a button starts Horos2Activity
 * through ItemClickListener with that button's list position. The list is held by reference, so
 * the row count follows its current size.
 */
package app.horoscope;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import cat.x.com.lottoset2.R;
import cat.x.com.lottoset2.menu.horos.HorosActivity;

import java.util.ArrayList;

public final class DayAdapter extends RecyclerView.Adapter<DayAdapter.DayViewHolder> {
    public final ArrayList<String> days;
    public Context context;

    public static final class DayViewHolder extends RecyclerView.ViewHolder {
        public Button button;

        public DayViewHolder(View view) {
            super(view);
            // checkNotNullExpressionValue throws NullPointerException if the row layout has no
            // button2 view.
            View found = view.findViewById(R.id.button2);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.button2)");
            this.button = (Button) found;
        }
    }

    public DayAdapter(HorosActivity horosActivity, ArrayList<String> arrayList) {
        this.context = horosActivity;
        this.days = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.days.size();
    }

    @Override
    public final DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflating with the parent but with attachToRoot false gives the row the parent's layout
        // params while leaving the attaching to RecyclerView.
        View itemView = LayoutInflater.from(this.context)
                .inflate(R.layout.recycler_view_horos_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "from(context).inflate(\n \u2026      false\n            )");
        return new DayViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(DayViewHolder dayViewHolder, int i) {
        dayViewHolder.button.setText(this.days.get(i));
        // Kind 0 selects the day branch of ItemClickListener, and the listener keeps i as it was
        // at bind time.
        dayViewHolder.button.setOnClickListener(new ItemClickListener(this, i, 0));
    }
}
