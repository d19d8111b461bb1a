/*
 * Shows an array of menu titles in a RecyclerView, one inflated row per title. Each bind sets the
 * row text and attaches a MainMenuClickListener that holds the row's position and this adapter,
 * whose context it uses to start the chosen screen.
 */
package app.handlers;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cat.x.com.lottoset2.R;

import kotlin.jvm.internal.Intrinsics;

public final class MainMenuAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Must be non-null before the list is laid out, since getItemCount reads its length directly
     * and the constructor does not check it.
     */
    public String[] items;

    @Override
    public final int getItemCount() {
        return this.items.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder holder1 = (MenuViewHolder) holder;
        holder1.titleView.setText(items[position]);
        LinearLayout layout = holder1.container;
        // A fresh listener is attached on every bind, so a recycled row carries its current
        // position rather than the one it had before.
        layout.setOnClickListener(new MainMenuClickListener(position, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup value, int view) {
        Intrinsics.checkNotNullParameter(value, "parent");
        var inflated = LayoutInflaterHelper.inflateView(context, R.layout.recycler_view_main_menu_item, value, false,
                "from(context).inflate(\n \u2026      false\n            )");
        return new MenuViewHolder(inflated);
    }

    public MainMenuAdapter(Context context, String[] value) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = value;
    }

    public static final class MenuViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;

        public TextView titleView;

        public MenuViewHolder(View root) {
            super(root);
            View textView = root.findViewById(R.id.text_view_1);
            Intrinsics.checkNotNullExpressionValue(textView, "view.findViewById(R.id.text_view_1)");
            TextView tv = (TextView) textView;
            titleView = tv;
            View layout = root.findViewById(R.id.layout_container);
            Intrinsics.checkNotNullExpressionValue(layout, "view.findViewById(R.id.layout_container)");
            LinearLayout layoutContainer = (LinearLayout) layout;
            container = layoutContainer;
        }
    }
}
