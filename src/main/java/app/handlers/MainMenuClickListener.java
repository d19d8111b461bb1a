/*
 * Opens a screen chosen by a menu row's position when the row is clicked. Positions 0 to 4 start
 * MainActivityOther, A01_Menu_MainActivityNewNawtang, HorosActivity, RandomActivity and
 * AnnounceActivity in that order, and any other position does nothing.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import cat.x.com.lottoset2.menu.announce.AnnounceActivity;
import cat.x.com.lottoset2.menu.horos.HorosActivity;
import cat.x.com.lottoset2.menu.nawtang_new.A01_Menu_MainActivityNewNawtang;
import cat.x.com.lottoset2.menu.other.MainActivityOther;
import cat.x.com.lottoset2.menu.random.RandomActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainMenuClickListener implements View.OnClickListener {
    public MainMenuClickListener(int position, MainMenuAdapter self) {
        this.position = position;
        this.adapter = self;
    }

    /**
     * The row's index in the adapter's items array, fixed when the listener is created at bind
     * time.
     */
    public final int position;
    public final MainMenuAdapter adapter;

    @Override
    public final void onClick(View view) {
        Intent intent;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        switch (position) {
            case 0: {
                intent = new Intent(adapter.context, MainActivityOther.class);
                // FLAG_ACTIVITY_NEW_TASK is set on every launch because the adapter holds a plain
                // Context, and starting an activity from a non-Activity context requires that
                // flag.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.context.startActivity(intent);
                break;
            }
            case 1: {
                intent = new Intent(adapter.context, A01_Menu_MainActivityNewNawtang.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.context.startActivity(intent);
                break;
            }
            case 2: {
                intent = new Intent(adapter.context, HorosActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.context.startActivity(intent);
                break;
            }
            case 3: {
                intent = new Intent(adapter.context, RandomActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.context.startActivity(intent);
                break;
            }
            case 4: {
                intent = new Intent(adapter.context, AnnounceActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.context.startActivity(intent);
                break;
            }
            // Positions past 4 are ignored, so extra titles in the array are shown but open
            // nothing.
            default:
                break;
        }
    }
}
