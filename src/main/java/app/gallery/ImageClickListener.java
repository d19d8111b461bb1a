/*
 * On click, inflates a popup layout and fills its image view with the same URL through Glide. It
 * then shows the layout as a focusable, full-size PopupWindow. Tapping the image dismisses the
 * popup through DismissOrFinishListener mode 0.
 */
package app.gallery;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cat.x.com.lottoset2.R;

import com.bumptech.glide.Glide;

/** Shows the clicked image full screen in a popup. */
public final class ImageClickListener implements View.OnClickListener {
    public final String imgUrl;
    public final ImageAdapter adapter;

    public ImageClickListener(ImageAdapter imageadapter, String str) {
        this.adapter = imageadapter;
        this.imgUrl = str;
    }

    @Override
    public final void onClick(View view) {
        View inflate = LayoutInflater.from(this.adapter.context).inflate(R.layout.popup_img, (ViewGroup) null, false);
        // -1 is MATCH_PARENT for both width and height, so the popup covers the whole window.
        PopupWindow popupWindow = new PopupWindow(inflate, -1, -1);
        ImageView image_view_x = (ImageView) inflate.findViewById(R.id.image_view);
        image_view_x.setOnClickListener(new DismissOrFinishListener(0, popupWindow));
        try {
            // A Glide failure is only printed, and the popup still opens with an empty image.
            Glide.with(this.adapter.context).load(this.imgUrl).into(image_view_x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        int[] iArr = new int[2];
        inflate.getLocationOnScreen(iArr);
        // Gravity 17 is Gravity.CENTER, and with zero offsets the popup sits centered.
        popupWindow.showAtLocation(inflate, 17, 0, 0);
    }
}
