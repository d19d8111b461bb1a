/*
 * Shows one button per label in the array passed as the second constructor argument. Each bind
 * sets the row's label and attaches a MenuClickListener holding this adapter and the position, and
 * that listener later reads the adapter's context to start screens.
 */
package app.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.handlers.LayoutInflaterHelper;

import cat.x.com.lottoset2.R;

import kotlin.jvm.internal.Intrinsics;

public final class MenuAdapter extends RecyclerView.Adapter {

    public Context context;
    public String[] items;

    public MenuAdapter(Context context, String[] FirstCharNotNumText, String[] menuList) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = FirstCharNotNumText;
    }



    @Override
    public final int getItemCount() {
        // The row count follows the label array, so three labels give three buttons.
        return items.length;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       Intrinsics.checkNotNullParameter(parent,"parent");
       // The view is inflated without attaching it to parent, because the RecyclerView adds the
       // row view itself.
       View view = LayoutInflaterHelper.inflateView(context,R.layout.nawtang_layout_button,parent,false,
               "from(context)\n          \u2026ut_button, parent, false)"
       );

       return new MenuViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder RecyclerView, int position) {
        MenuViewHolder menuViewHolder  = (MenuViewHolder) RecyclerView;
        menuViewHolder.button.setText(items[position]);
        // A fresh listener is set on each bind and replaces the one from the holder's earlier
        // position, so a recycled button acts for its current row.
        menuViewHolder.button.setOnClickListener(new MenuClickListener(this,position));
    }

   public static final class MenuViewHolder extends RecyclerView.ViewHolder {
        public Button button;
        public MenuViewHolder(View itemView) {
            super(itemView);
           Button buttonView = itemView.findViewById(R.id.button);
           Intrinsics.checkNotNullExpressionValue(buttonView, "itemView.findViewById(R.id.button)");
           button = buttonView  ;
        }
    }
}
