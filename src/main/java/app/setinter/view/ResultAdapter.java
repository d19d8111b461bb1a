/*
 * Shows a JSONArray as a RecyclerView list, with one row per element. getItemViewType returns 0
 * when an element's date_time contains '[' and 1 otherwise. onCreateViewHolder turns 0 into the
 * set inter item layout and any other type into the old item layout. onBindViewHolder then fills
 * the row's three text views from the result_1, result_3, type and date_time fields.
 */
package app.setinter.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.handlers.LayoutInflaterHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import cat.x.com.lottoset2.R;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ResultAdapter
  extends RecyclerView.Adapter {
  public Context context;
  public JSONArray jsonArray;

  @Override
  public final int getItemCount() {
    // The count is the raw array length; malformed elements are not filtered out.
    return jsonArray.length();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ResultViewHolder holder = (ResultViewHolder) viewHolder;
    // A missing key or a non-object element is only printed, so the row keeps whatever text its
    // recycled holder last showed.
    try {
      JSONObject jsonObject = jsonArray.getJSONObject(position);
      String string = jsonObject.getString("result_1");
      Intrinsics.checkNotNullExpressionValue(string, "jsonObject.getString(\"result_1\")");
      String string1 = jsonObject.getString("result_3");
      Intrinsics.checkNotNullExpressionValue(string1, "jsonObject.getString(\"result_3\")");
      // For result_1 "12" and result_3 "34", the row shows "12 , 34".
      String s = string + " , " + string1;
      holder.textResult.setText(s);
      // textDate receives the type field and textDesc receives the date_time field.
      holder.textDate.setText(jsonObject.getString("type"));
      holder.textDesc.setText(jsonObject.getString("date_time"));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    if (viewType == 0) {
      final ResultAdapter.ResultViewHolder viewHolder = new ResultViewHolder(LayoutInflaterHelper
        .inflateView(context, R.layout.recycler_view_lotto_set_inter_item, parent, false, "from(context).inflate(\n \u2026  false\n                )"));
      return viewHolder;
    }

    return new ResultViewHolder(LayoutInflaterHelper
      .inflateView(context, R.layout.recycler_view_lotto_set_inter_old_item, parent, false, "from(context).inflate(\n \u2026  false\n                )"));
  }

  public ResultAdapter(Context context, JSONArray jsonArray) {
    super();
    Intrinsics.checkNotNullParameter(jsonArray, "jsonArray");

    this.context = context;
    this.jsonArray = jsonArray;
  }

  @Override
  public final int getItemViewType(int position) {
    boolean containsBracket;
    try {
      String string = jsonArray.getJSONObject(position).getString("date_time");
      Intrinsics.checkNotNullExpressionValue(string, "jsonArray.getJSONObject(\u2026n).getString(\"date_time\")");
      // For a date_time of "12:00 [A]" this is true, so the row gets view type 0 and the first
      // layout.
      if (StringsKt.contains(string, "[", false)) {
        containsBracket = true;
      } else {
        containsBracket = false;
      }
    } catch (Throwable undeclared) {
      // Unlike onBindViewHolder, this method does not catch a JSONException but rethrows it
      // unchecked, so an element without date_time makes this call fail.
      throw rethrow(undeclared);
    }

    byte viewType;
    if (containsBracket) {
      viewType = 0;
    } else {
      viewType = 1;
    }

    return viewType;
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is to an erased type parameter, so it is unchecked and the original exception is
    // thrown unchanged. The RuntimeException return type lets callers write throw before the call.
    throw (T) thrown;
  }

  public static final class ResultViewHolder
    extends RecyclerView.ViewHolder {
    public TextView textDate;
    public TextView textDesc;
    public TextView textResult;

    /**
     * The three views are looked up by id once, when the holder is created, and are reused on
     * every bind.
     */
    public ResultViewHolder(View view) {
      super(view);
      textResult = (TextView) view.findViewById(R.id.text_view_1);
      textDate = (TextView) view.findViewById(R.id.text_view_date);
      textDesc = (TextView) view.findViewById(R.id.text_view_desc_1);
    }

  }
}
