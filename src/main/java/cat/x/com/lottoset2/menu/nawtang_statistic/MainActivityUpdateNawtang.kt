/*
 * Opens the update screen for a pid and pname passed as extras. It binds the list, title,
 * no-update message and progress bar, and wires the back button to UpdateFinishClickListener. It
 * then queues a Volley GET for a JSON array from a fixed endpoint, passing results to
 * NawtangDataLoader with this activity and failures to UpdateErrorHandler. onDestroy stops that
 * queue.
 */
package cat.x.com.lottoset2.menu.nawtang_statistic

import android.os.Bundle
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.handlers.NawtangDataLoader
import cat.x.com.lottoset2.R
import com.google.android.gms.ads.AdView
import androidx.appcompat.app.AppCompatActivity
import app.statistic.ui.UpdateErrorHandler
import app.statistic.ui.UpdateFinishClickListener
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley

class MainActivityUpdateNawtang : AppCompatActivity() {
    @JvmField
    var isLoading = false

    lateinit var pname: String

    lateinit var text_view_title_name_update: TextView
    lateinit var noUpdateMessageView: TextView

    lateinit var recyclerView: RecyclerView

    lateinit var progressBar: ProgressBar

    @JvmField
    var adView: AdView? = null

    lateinit var pid: String

    lateinit var requestQueue: RequestQueue

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_update_nawtang)

        // There is no try block here, so a missing extra or an absent extras bundle throws out of
        // onCreate and the activity fails to start.
        pid = intent.extras!!.getSerializable("pid") as String
        pname = intent.extras!!.getSerializable("pname") as String
        recyclerView = findViewById(R.id.recycler_view_detail_update)
        text_view_title_name_update = findViewById(R.id.text_view_title_name_update)
        noUpdateMessageView = findViewById(R.id.text_view_no_update_msg)

        text_view_title_name_update.text = pname

        val backButtonView: ImageView = findViewById(R.id.img_view_back_button)
        backButtonView.setOnClickListener(UpdateFinishClickListener(this))

        progressBar = findViewById(R.id.progressBar)

        //get today's link from server
        val queue = Volley.newRequestQueue(applicationContext)
        // Set before the request is queued, because onDestroy calls stop on it with no null check.
        requestQueue = queue
        val requestResponse = JsonArrayRequest(
            "https://api.example/get_today_link",
            NawtangDataLoader(this),
            UpdateErrorHandler()
        )

        queue.add(requestResponse)


    }

    // Stops the dispatcher threads of the queue that this screen's request made.
    override fun onDestroy() {
        super.onDestroy()
        requestQueue.stop()
    }

}
