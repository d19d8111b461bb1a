/*
 * Handles a tap on one menu button by launching a screen chosen by the button's position. Position
 * 0 opens MainActivityNawtangAllToday with no extras. Positions 1 to 5 each open
 * A02_Stat_MainActivityNewNawtangMain with the menu title, the four stat and detail URLs for one
 * lotto kind, and the shared today link, all read from the adapter's public fields.
 * NawtangMenuAdapter.onBindViewHolder creates one of these listeners per bound row and supplies
 * both the adapter and the position.
 */
package menu.stat;

import android.content.Intent;
import android.view.View;

import cat.x.com.lottoset2.R;
import cat.x.com.lottoset2.menu.nawtang_all_today.MainActivityNawtangAllToday;
import cat.x.com.lottoset2.menu.nawtang_new.A02_Stat_MainActivityNewNawtangMain;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemClickListener implements View.OnClickListener {
    public final NawtangMenuAdapter adapter;
    public final int position;

    public MenuItemClickListener(NawtangMenuAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public final void onClick(View view) {
        NawtangMenuAdapter adapter = this.adapter;
        int i2 = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The name array is loaded again on every tap. Positions 1 to 5 index it with the position
        // for the title, so the resource needs at least six entries or those taps throw
        // ArrayIndexOutOfBoundsException. Position 0 never reads it.
        String[] stringArray = adapter.context.getResources().getStringArray(R.array.main_menu_new_nawtang_name);
        Intrinsics.checkNotNullExpressionValue(stringArray, "context.resources.getStr\u2026in_menu_new_nawtang_name)");
        // A position above 5 matches no case, so the tap does nothing.
        switch (i2) {
            case 0:
                Intent intent = new Intent(adapter.context, MainActivityNawtangAllToday.class);
                // setFlags replaces all flags on the intent with this one value; every branch sets
                // the same value before starting.
                intent.setFlags(268435456);
                adapter.context.startActivity(intent);
                break;
            case 1:
                // The extras differ between branches only in which adapter URLs fill them. For
                // example, position 2 sends stringArray[2] as title_name and the four lottoRank
                // URLs. The target screen reads these values under these exact keys, so renaming a
                // key on one side breaks the link.
                intent = new Intent(adapter.context, A02_Stat_MainActivityNewNawtangMain.class);
                String string = stringArray[i2];
                intent.putExtra("title_name", string);
                intent.putExtra("link_5_day", adapter.spRankStat5Day);
                intent.putExtra("link_10_day", adapter.spRankStat10Day);
                intent.putExtra("link_detail_5_day", adapter.spRankDetail5Day);
                intent.putExtra("link_detail_10_day", adapter.spRankDetail10Day);
                // Every stat branch passes the same today link regardless of lotto kind.
                intent.putExtra("today_update", adapter.todayLink);
                intent.setFlags(268435456);
                adapter.context.startActivity(intent);
                break;
            case 2:
                // Same extras as position 1, filled from the lottoRank fields.
                intent = new Intent(adapter.context, A02_Stat_MainActivityNewNawtangMain.class);
                string = stringArray[i2];
                intent.putExtra("title_name", string);
                intent.putExtra("link_5_day", adapter.lottoRankStat5Day);
                intent.putExtra("link_10_day", adapter.lottoRankStat10Day);
                intent.putExtra("link_detail_5_day", adapter.lottoRankDetail5Day);
                intent.putExtra("link_detail_10_day", adapter.lottoRankDetail10Day);
                intent.putExtra("today_update", adapter.todayLink);
                intent.setFlags(268435456);
                adapter.context.startActivity(intent);
                break;
            case 3:
                // Same extras as position 1, filled from the vipRank fields.
                intent = new Intent(adapter.context, A02_Stat_MainActivityNewNawtangMain.class);
                string = stringArray[i2];
                intent.putExtra("title_name", string);
                intent.putExtra("link_5_day", adapter.vipRankStat5Day);
                intent.putExtra("link_10_day", adapter.vipRankStat10Day);
                intent.putExtra("link_detail_5_day", adapter.vipRankDetail5Day);
                intent.putExtra("link_detail_10_day", adapter.vipRankDetail10Day);
                intent.putExtra("today_update", adapter.todayLink);
                intent.setFlags(268435456);
                adapter.context.startActivity(intent);
                break;
            case 4:
                // Same extras as position 1, filled from the laosRank fields.
                intent = new Intent(adapter.context, A02_Stat_MainActivityNewNawtangMain.class);
                string = stringArray[i2];
                intent.putExtra("title_name", string);
                intent.putExtra("link_5_day", adapter.laosRankStat5Day);
                intent.putExtra("link_10_day", adapter.laosRankStat10Day);
                intent.putExtra("link_detail_5_day", adapter.laosRankDetail5Day);
                intent.putExtra("link_detail_10_day", adapter.laosRankDetail10Day);
                intent.putExtra("today_update", adapter.todayLink);
                intent.setFlags(268435456);
                adapter.context.startActivity(intent);
                break;
            case 5:
                // Same extras as position 1, filled from the thaigovRank fields.
                intent = new Intent(adapter.context, A02_Stat_MainActivityNewNawtangMain.class);
                string = stringArray[i2];
                intent.putExtra("title_name", string);
                intent.putExtra("link_5_day", adapter.thaigovRankStat5Day);
                intent.putExtra("link_10_day", adapter.thaigovRankStat10Day);
                intent.putExtra("link_detail_5_day", adapter.thaigovRankDetail5Day);
                intent.putExtra("link_detail_10_day", adapter.thaigovRankDetail10Day);
                intent.putExtra("today_update", adapter.todayLink);
                intent.setFlags(268435456);
                adapter.context.startActivity(intent);
                break;
        }
    }
}
