/*
 * Builds a RecyclerView menu. Each bound row shows items[position] in its text view, and a click
 * on the row starts an Intent for screens[position] from the stored context. Rows are inflated
 * from recycler_view_menu_other_item and held by MenuViewHolder, which looks up the title view
 * only once.
 */
package othermenu;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.handlers.LayoutInflaterHelper;

import cat.x.com.lottoset2.R;
import cat.x.com.lottoset2.menu.other.hanoy.HanoyResultActivity;
import cat.x.com.lottoset2.menu.other.hanoy_sp.HanoySPActivity;
import cat.x.com.lottoset2.menu.other.hanoy_vip.GarriNoActivity;
import cat.x.com.lottoset2.menu.other.laos.LaosActivity;
import cat.x.com.lottoset2.menu.other.malay.MalayActivity;
import cat.x.com.lottoset2.menu.other.setinter.SetInterActivity;
import cat.x.com.lottoset2.menu.other.setth10.Main4LottoSetThai10KuActivity;
import cat.x.com.lottoset2.menu.other.thaigov.THGovMainActivity;

/**
 * One row per result screen name; a click opens the screen at the row's position in screens, which
 * follows the order of the main_menu_other_result array.
 */
public final class ResultMenuAdapter extends RecyclerView.Adapter {
    /**
     * Indexed by adapter position, so items must have no more than these eight entries and must
     * list screens in the same order; position 1, for example, opens HanoyResultActivity.
     */
    public static final Class<?>[] screens = {THGovMainActivity.class, HanoyResultActivity.class,
            HanoySPActivity.class, GarriNoActivity.class, LaosActivity.class, MalayActivity.class,
            SetInterActivity.class, Main4LottoSetThai10KuActivity.class};

    public final Context context;
    public String[] items;

    public ResultMenuAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
        menuViewHolder.titleView.setText(items[position]);
        // The listener captures this bind's position and is replaced on each rebind, so a recycled
        // holder opens the screen of the row it now shows.
        menuViewHolder.itemView.setOnClickListener(
                view -> context.startActivity(new Intent(context, screens[position])));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Attach is false because RecyclerView adds the returned view to the list itself.
        return new MenuViewHolder(LayoutInflaterHelper.inflateView(context,
                R.layout.recycler_view_menu_other_item, parent, false, "from(context).inflate(...)"));
    }

    public static final class MenuViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public MenuViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.text_view_1);
        }
    }
}
