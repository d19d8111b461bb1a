/*
 * Turns a click on one menu button into a screen launch chosen by the row position. Position 0
 * opens MainActivityNawtangAllToday with no extras. Positions 1 to 10 open MainActivityStatistic
 * with a title from the main_menu_nawtang_name string array at the same index, plus three endpoint
 * URLs under fixed keys. Any other position starts nothing, and every launch goes through the
 * adapter's stored context with the new-task flag.
 */
package app.menu;

import android.content.Intent;
import android.view.View;

import cat.x.com.lottoset2.R;
import cat.x.com.lottoset2.menu.nawtang_all_today.MainActivityNawtangAllToday;
import cat.x.com.lottoset2.menu.nawtang_statistic.MainActivityStatistic;

import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Supplies the context that is used both to read the title array and to start the activity.
     */
    public final MenuAdapter adapter;
    /**
     * The row index is captured at bind time and selects the branch in onClick.
     */
    public final int position;


    public MenuClickListener(MenuAdapter menuAdapter, int position) {
        this.adapter = menuAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MenuAdapter menuAdapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(menuAdapter, "this$0");
        // The title array is read on each click. For positions 1 to 10 it needs at least position
        // plus one entries, so position 7 needs 8 entries; otherwise stringArray[i] throws
        // ArrayIndexOutOfBoundsException.
        String[] stringArray = menuAdapter.context.getResources().getStringArray(R.array.main_menu_nawtang_name);
        Intrinsics.checkNotNullExpressionValue(stringArray, "context.resources.getStr…y.main_menu_nawtang_name)");
        Intent intent;


        // The statistic branches come in pairs: odd positions 1, 3, 5, 7 and 9 use the five-day
        // endpoints, and the next even position uses the plain ones. today_update is the shared
        // today link for positions 1 to 6, the laos link for 7 and 8, and the thaigov link for 9
        // and 10.
        switch (i) {
            case 0: {
                // Position 0 returns right after starting, so it skips the shared launch code
                // below and carries no extras; for that reason it sets the flag itself.
                Intent mIntent = new Intent(menuAdapter.context, MainActivityNawtangAllToday.class);
                mIntent.setFlags(268435456);
                menuAdapter.context.startActivity(mIntent);
                return;
            }
            case 1: {
                intent = new Intent(menuAdapter.context, MainActivityStatistic.class);
                // All ten statistic branches use the same four keys, title_name, link, link_detail
                // and today_update, so the target activity reads one set of keys whatever the row.
                intent.putExtra("title_name", stringArray[i]);
                intent.putExtra("link", "https://api.example/get_sp_lotto_rank_stat_1_5_day");
                intent.putExtra("link_detail", "https://api.example/get_sp_lotto_rank_stat_1_detail_5_day");
                intent.putExtra("today_update", "https://api.example/get_today_link");
                break;
            }
            case 2: {
                intent = new Intent(menuAdapter.context, MainActivityStatistic.class);
                intent.putExtra("title_name", stringArray[i]);
                intent.putExtra("link", "https://api.example/get_sp_lotto_rank_stat_1");
                intent.putExtra("link_detail", "https://api.example/get_sp_lotto_rank_stat_1_detail");
                intent.putExtra("today_update", "https://api.example/get_today_link");
                break;
            }
            case 3: {
                intent = new Intent(menuAdapter.context, MainActivityStatistic.class);
                intent.putExtra("title_name", stringArray[i]);
                intent.putExtra("link", "https://api.example/get_lotto_rank_stat_1_5_day");
                intent.putExtra("link_detail", "https://api.example/get_lotto_rank_stat_1_detail_5_day");
                intent.putExtra("today_update", "https://api.example/get_today_link");
                break;
            }
            case 4: {
                intent = new Intent(menuAdapter.context, MainActivityStatistic.class);
                intent.putExtra("title_name", stringArray[i]);
                intent.putExtra("link", "https://api.example/get_lotto_rank_stat_1");
                intent.putExtra("link_detail", "https://api.example/get_lotto_rank_stat_1_detail");
                intent.putExtra("today_update", "https://api.example/get_today_link");
                break;
            }
            case 5: {
                intent = new Intent(menuAdapter.context, MainActivityStatistic.class);
                intent.putExtra("title_name", stringArray[i]);
                intent.putExtra("link", "https://api.example/get_vip_lotto_rank_stat_1_5_day");
                intent.putExtra("link_detail", "https://api.example/get_vip_lotto_rank_stat_1_detail_5_day");
                intent.putExtra("today_update", "https://api.example/get_today_link");
                break;
            }
            case 6: {
                intent = new Intent(menuAdapter.context, MainActivityStatistic.class);
                intent.putExtra("title_name", stringArray[i]);
                intent.putExtra("link", "https://api.example/get_vip_lotto_rank_stat_1");
                intent.putExtra("link_detail", "https://api.example/get_vip_lotto_rank_stat_1_detail");
                intent.putExtra("today_update", "https://api.example/get_today_link");
                break;
            }
            case 7: {
                intent = new Intent(menuAdapter.context, MainActivityStatistic.class);
                intent.putExtra("title_name", stringArray[i]);
                intent.putExtra("link", "https://api.example/get_laos_lotto_rank_stat_1_5_day");
                intent.putExtra("link_detail", "https://api.example/get_laos_lotto_rank_stat_1_detail_5_day");
                intent.putExtra("today_update", "https://api.example/get_today_link_laos");
                break;
            }
            case 8: {
                intent = new Intent(menuAdapter.context, MainActivityStatistic.class);
                intent.putExtra("title_name", stringArray[i]);
                intent.putExtra("link", "https://api.example/get_laos_lotto_rank_stat_1");
                intent.putExtra("link_detail", "https://api.example/get_laos_lotto_rank_stat_1_detail");
                intent.putExtra("today_update", "https://api.example/get_today_link_laos");
                break;
            }
            case 9: {
                intent = new Intent(menuAdapter.context, MainActivityStatistic.class);
                intent.putExtra("title_name", stringArray[i]);
                intent.putExtra("link", "https://api.example/get_thaigov_lotto_rank_stat_1_5_day");
                intent.putExtra("link_detail", "https://api.example/get_thaigov_lotto_rank_stat_1_detail_5_day");
                intent.putExtra("today_update", "https://api.example/get_today_link_thaigov");
                break;
            }
            case 10: {
                intent = new Intent(menuAdapter.context, MainActivityStatistic.class);
                intent.putExtra("title_name", stringArray[i]);
                intent.putExtra("link", "https://api.example/get_thaigov_lotto_rank_stat_1");
                intent.putExtra("link_detail", "https://api.example/get_thaigov_lotto_rank_stat_1_detail");
                intent.putExtra("today_update", "https://api.example/get_today_link_thaigov");
                break;
            }
            // A click on any position above 10, or on a negative one, returns before the launch
            // code and starts nothing.
            default:
                return;
        }
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. Android requires it when an activity is
        // started from a context that is not an Activity, as the stored adapter context may be.
        intent.setFlags(268_435_456);
        menuAdapter.context.startActivity(intent);
    }

}
