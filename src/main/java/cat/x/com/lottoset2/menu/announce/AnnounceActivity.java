package cat.x.com.lottoset2.menu.announce;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import announcements.AnnounceErrorListener;
import announcements.AnnounceResponseListener;
import announcements.BackButtonListener;

import cat.x.com.lottoset2.R;

import f.g_2;

import u2.l_2;

/**
 * Screen that lists announcements. The list is filled in only after the request below answers.
 */
public final class AnnounceActivity extends g_2 {

    // Constants
    public static final int defaultCode = 0;

    // Views
    public RecyclerView recyclerView;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announce);

        ImageView backView = findViewById(R.id.img_button_back);
        backView.setOnClickListener(new BackButtonListener(this, defaultCode));

        recyclerView = findViewById(R.id.recycler_view);
        progressBar = findViewById(R.id.progressBar2);

        // This request is queued after the views are looked up, because the response listener
        // receives this activity and may read recyclerView and progressBar.
        l_2.a(getApplicationContext()).a(
                new u2.g_2(
                        "https://service-a.example/get_announce",
                        new AnnounceResponseListener(this, defaultCode),
                        new AnnounceErrorListener()
                )
        );
    }
}
