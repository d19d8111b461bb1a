/*
 * Shows the example image of one statistic row full screen in a popup. On click it reads
 * example_url from the adapter's JSON array at the stored position, inflates the popup layout,
 * loads the URL into its image with Glide and shows the popup centred on screen. Tapping the image
 * closes the popup through DismissPopupClickListener. A JSONException from a missing row or field
 * is not caught here but rethrown through sneakyThrow, so no popup opens in that case.
 */
package app.statistic.ui;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cat.x.com.lottoset2.R;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

public final class ExamplePreviewClickListener implements View.OnClickListener {
    public final StatisticAdapter adapter;
    public final int position;

    public ExamplePreviewClickListener(StatisticAdapter statisticAdapter, int position) {
        this.adapter = statisticAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            StatisticAdapter statisticAdapter = this.adapter;
            int i = this.position;
            Intrinsics.checkNotNullParameter(statisticAdapter, "this$0");
            // The position is fixed when the adapter binds the row, so the entry read here is the
            // one that row showed at bind time.
            String exampleUrl = statisticAdapter.jsonArray.getJSONObject(i).getString("example_url");
            Intrinsics.checkNotNullExpressionValue(exampleUrl, "jsonArray.getJSONObject(\u2026.getString(\"example_url\")");
            View popupView = LayoutInflater.from(statisticAdapter.context).inflate(R.layout.popup_img, null, false);
            // -1 by -1 is MATCH_PARENT in both directions, so the popup covers the whole screen.
            PopupWindow popupWindow = new PopupWindow(popupView, -1, -1);
            ImageView imageView = (ImageView) popupView.findViewById(R.id.image_view);
            imageView.setOnClickListener(new DismissPopupClickListener(popupWindow));
            try {
                // A Glide failure is only logged; the popup still opens, possibly without an
                // image.
                Glide.with(statisticAdapter.context).load(exampleUrl).into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupView.getLocationOnScreen(new int[2]);
            // 17 is Gravity.CENTER, and the zero offsets keep the popup exactly centred.
            popupWindow.showAtLocation(popupView, 17, 0, 0);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
