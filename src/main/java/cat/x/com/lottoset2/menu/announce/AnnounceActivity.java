/*
 * Shows an announcements list loaded from a remote JSON array. onCreate inflates the layout and
 * wires the back image to a listener given this activity and code 0. It then keeps the list and
 * progress bar in public fields and queues one request, whose success and failure go to separate
 * listener objects; the success listener is handed this activity. The queue is created in onCreate
 * and stopped in onDestroy, so onDestroy relies on onCreate having assigned it.
 */
package cat.x.com.lottoset2.menu.announce;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import announcements.AnnounceErrorListener;
import announcements.AnnounceResponseListener;
import announcements.BackButtonListener;

import cat.x.com.lottoset2.R;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

public final class AnnounceActivity extends AppCompatActivity {

    // Constants
    public static final int defaultCode = 0;

    // Views
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    /**
     * Assigned in onCreate; onDestroy stops it, so it is null until onCreate runs.
     */
    public RequestQueue requestQueue;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announce);

        ImageView backView = findViewById(R.id.img_button_back);
        backView.setOnClickListener(new BackButtonListener(this, defaultCode));

        recyclerView = findViewById(R.id.recycler_view);
        progressBar = findViewById(R.id.progressBar2);

        // Built from the application context rather than the activity, and created fresh for each
        // activity instance.
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.add(
                new JsonArrayRequest(
                        "https://service-a.example/get_announce",
                        new AnnounceResponseListener(this, defaultCode),
                        new AnnounceErrorListener()
                )
        );
    }

    /**
     * Stops the dispatcher threads of the one queue that this screen's loads share.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }
}
