/*
 * Opens the picture of one PicAdapter row full screen in a popup when its image is tapped. It
 * reads pic_url at the stored position, inflates the popup layout over the whole screen, loads the
 * picture with Glide and shows the popup centred. A tap on the picture goes to
 * DismissOrFinishListener with the value 1 and the popup.
 */
package app.statistic.ui;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import app.horoscope.DismissOrFinishListener;

import cat.x.com.lottoset2.R;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

public final class PicPreviewClickListener implements View.OnClickListener {
    public final PicAdapter adapter;
    public final int position;

    public PicPreviewClickListener(PicAdapter picAdapter, int position) {
        this.adapter = picAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            PicAdapter picAdapter = this.adapter;
            int i = this.position;
            Intrinsics.checkNotNullParameter(picAdapter, "this$0");
            // The position is fixed when PicAdapter binds the row. A missing pic_url throws
            // JSONException, which sneakyThrow passes on, so no popup opens.
            String picUrl = picAdapter.items.get(i).getString("pic_url");
            Intrinsics.checkNotNullExpressionValue(picUrl, "arrayList[position].getString(\"pic_url\")");
            View popupView = LayoutInflater.from(picAdapter.context).inflate(R.layout.popup_img, null, false);
            // -1 by -1 is MATCH_PARENT, so the popup fills the screen.
            PopupWindow popupWindow = new PopupWindow(popupView, -1, -1);
            ImageView imageView = (ImageView) popupView.findViewById(R.id.image_view);
            imageView.setOnClickListener(new DismissOrFinishListener(1, popupWindow));
            try {
                // A Glide failure is only logged; the popup still appears, possibly without a
                // picture.
                Glide.with(picAdapter.context).load(picUrl).into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupView.getLocationOnScreen(new int[2]);
            // 17 is Gravity.CENTER.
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
