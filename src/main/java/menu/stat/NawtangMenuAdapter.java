/*
 * RecyclerView adapter that shows one button per menu name and holds the URLs that the menu's
 * screens need. The constructor sets twenty-one URLs: for each of five lotto kinds, a 5-day and a
 * 10-day stat link plus a matching pair of detail links, and one shared today link. getItemCount
 * follows the names array. onCreateViewHolder inflates nawtang_layout_button into a
 * MenuAdapter.MenuViewHolder. onBindViewHolder labels the button and attaches a
 * MenuItemClickListener, which reads these public fields when the button is tapped.
 */
package menu.stat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.menu.MenuAdapter;

import app.handlers.LayoutInflaterHelper;

import cat.x.com.lottoset2.R;

import kotlin.jvm.internal.Intrinsics;

public final class NawtangMenuAdapter extends RecyclerView.Adapter {
    /**
     * The context is used both for inflating rows and for starting activities from click
     * listeners.
     */
    public Context context;
    /**
     * Stored without copying, so a later change to the caller's array changes the labels and the
     * item count.
     */
    public String[] names;

    public String spRankStat5Day, spRankStat10Day, lottoRankStat5Day, lottoRankStat10Day;
    public String vipRankStat5Day, vipRankStat10Day, laosRankStat5Day, laosRankStat10Day;
    public String thaigovRankStat5Day, thaigovRankStat10Day;

    public String spRankDetail5Day, spRankDetail10Day, lottoRankDetail5Day, lottoRankDetail10Day;
    public String vipRankDetail5Day, vipRankDetail10Day, laosRankDetail5Day, laosRankDetail10Day;
    public String thaigovRankDetail5Day, thaigovRankDetail10Day;

    public String todayLink;

    /**
     * Only context is null-checked; a null menu_names makes getItemCount throw
     * NullPointerException later.
     */
    public NawtangMenuAdapter(Context context, String[] menu_names, String[] menu_imgs) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.names = menu_names;

        spRankStat5Day = "https://stats.example/get_sp_lotto_rank_stat_1_5_day";
        spRankStat10Day = "https://stats.example/get_sp_lotto_rank_stat_1";

        lottoRankStat5Day = "https://stats.example/get_lotto_rank_stat_1_5_day";
        lottoRankStat10Day = "https://stats.example/get_lotto_rank_stat_1";

        vipRankStat5Day = "https://stats.example/get_vip_lotto_rank_stat_1_5_day";
        vipRankStat10Day = "https://stats.example/get_vip_lotto_rank_stat_1";

        laosRankStat5Day = "https://stats.example/get_laos_lotto_rank_stat_1_5_day";
        laosRankStat10Day = "https://stats.example/get_laos_lotto_rank_stat_1";

        thaigovRankStat5Day = "https://stats.example/get_thaigov_lotto_rank_stat_1_5_day";
        thaigovRankStat10Day = "https://stats.example/get_thaigov_lotto_rank_stat_1";

        // The detail links pair with the stat links above by kind and period, and the click
        // listener sends each pair together.
        spRankDetail5Day = "https://stats.example/get_sp_lotto_rank_stat_1_detail_5_day";
        spRankDetail10Day = "https://stats.example/get_sp_lotto_rank_stat_1_detail";

        lottoRankDetail5Day = "https://stats.example/get_lotto_rank_stat_1_detail_5_day";
        lottoRankDetail10Day = "https://stats.example/get_lotto_rank_stat_1_detail";

        vipRankDetail5Day = "https://stats.example/get_vip_lotto_rank_stat_1_detail_5_day";
        vipRankDetail10Day = "https://stats.example/get_vip_lotto_rank_stat_1_detail";

        laosRankDetail5Day = "https://stats.example/get_laos_lotto_rank_stat_1_detail_5_day";
        laosRankDetail10Day = "https://stats.example/get_laos_lotto_rank_stat_1_detail";

        thaigovRankDetail5Day = "https://stats.example/get_thaigov_lotto_rank_stat_1_detail_5_day";
        thaigovRankDetail10Day = "https://stats.example/get_thaigov_lotto_rank_stat_1_detail";

        // One link shared by all five stat menu entries.
        todayLink = "https://stats.example/get_today_link";

    }

    @Override
    public final int getItemCount() {
        // Each name yields one button, but clicks act only for positions 0 to 5, so a seventh or
        // later name shows a button that does nothing.
        return this.names.length;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflaterHelper.inflateView(this.context, R.layout.nawtang_layout_button, parent, false, "from(context)\n          \u2026ut_button, parent, false)");
        return new MenuAdapter.MenuViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns a MenuViewHolder.
        MenuAdapter.MenuViewHolder menuHolder = (MenuAdapter.MenuViewHolder) holder;
        menuHolder.button.setText(names[position]);
        // A new listener is attached on each bind, so a recycled holder drops its old position and
        // takes the current row's position.
        menuHolder.button.setOnClickListener(new MenuItemClickListener(this, position));
    }
}
