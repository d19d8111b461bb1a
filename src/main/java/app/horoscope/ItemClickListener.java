/*
 * Click listener for two adapters, chosen by kind. Kind 0 opens Horos2Activity from a DayAdapter
 * row and passes the row position as the day_index extra. Any other kind shows the link image of
 * an ImageAdapter row full screen in a popup. The adapter and the position are fixed at
 * construction, so they reflect the row as it was bound.
 */
package app.horoscope;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.menu.DismissClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.statistic.ui.ImageAdapter;

import cat.x.com.lottoset2.R;
import cat.x.com.lottoset2.menu.horos.Horos2Activity;

import com.bumptech.glide.Glide;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Raw type; its runtime class must match kind, or the cast in onClick throws
     * ClassCastException.
     */
    public final RecyclerView.Adapter adapter;
    public final int position;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        try {
            int kind = this.kind;
            switch (kind) {
                case 0: {
                    DayAdapter dayAdapter = (DayAdapter) adapter;
                    int position = this.position;
                    Intrinsics.checkNotNullParameter(dayAdapter, "this$0");
                    Intent intent = new Intent(dayAdapter.context, Horos2Activity.class);
                    // Positions 0 to 6 map to the same day_index; for example, position 3 sends 3.
                    // Any other position adds no extra, so the started activity receives none.
                    switch (position) {
                        case 0: {
                            intent.putExtra("day_index", 0);
                            break;
                        }
                        case 1: {
                            intent.putExtra("day_index", 1);
                            break;
                        }
                        case 2: {
                            intent.putExtra("day_index", 2);
                            break;
                        }
                        case 3: {
                            intent.putExtra("day_index", 3);
                            break;
                        }
                        case 4: {
                            intent.putExtra("day_index", 4);
                            break;
                        }
                        case 5: {
                            intent.putExtra("day_index", 5);
                            break;
                        }
                        case 6: {
                            intent.putExtra("day_index", 6);
                            break;
                        }
                    }
                    // setFlags replaces any flags already on the intent with this value.
                    intent.setFlags(268435456);
                    dayAdapter.context.startActivity(intent);
                    break;
                }
                default: {
                    ImageAdapter imageAdapter = (ImageAdapter) adapter;
                    int position = this.position;
                    Intrinsics.checkNotNullParameter(imageAdapter, "this$0");
                    // Throws JSONException when the element has no "link" string, before any popup
                    // is created.
                    String string = imageAdapter.links.get(position).getString("link");
                    Intrinsics.checkNotNullExpressionValue(string, "arrayList[position].getString(\"link\")");
                    View contentView = LayoutInflater.from(imageAdapter.context).inflate(R.layout.popup_img, null, false);
                    // The popup fills the screen in both directions.
                    PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    ImageView imageView = (ImageView) contentView.findViewById(R.id.image_view);
                    // Tapping the image hands the popup to DismissClickListener with kind 1.
                    imageView.setOnClickListener(new DismissClickListener(1, popupWindow));
                    try {
                        // A load failure thrown here is only printed; the popup is still shown,
                        // possibly without an image.
                        Glide.with(imageAdapter.context).load(string).into(imageView);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    // Focusable makes the popup receive input ahead of the window below it.
                    popupWindow.setFocusable(true);
                    popupWindow.setBackgroundDrawable(new ColorDrawable());
                    contentView.getLocationOnScreen(new int[2]);
                    popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked JSON errors included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
