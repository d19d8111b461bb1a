/*
 * Opens a list screen from intent extras. It reads the title and two URLs, then binds the title,
 * back button, list and progress bar. It then queues a Volley GET for a JSON array at link, and
 * the result goes to JsonArrayResponseHandler with this activity and DEFAULT_FLAG. The queue is
 * kept in requestQueue so onDestroy can stop it. Any exception during setup is only printed, and
 * the screen stays open.
 */
package cat.x.com.lottoset2.menu.nawtang_statistic

import android.os.Bundle
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cat.x.com.lottoset2.R
import com.google.android.gms.ads.AdView
import androidx.appcompat.app.AppCompatActivity
import app.statistic.ui.FinishClickListener
import app.statistic.ui.JsonArrayResponseHandler
import app.statistic.ui.StatisticErrorHandler
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley

class MainActivityStatistic : AppCompatActivity() {
    @JvmField
    var isLoading = false
    lateinit var link: String
    lateinit var linkDetailUrl: String
    lateinit var title_name: String
    lateinit var text_view_title_name: TextView
    lateinit var image_view_button_back2: ImageView
    lateinit var recyclerView: RecyclerView

    lateinit var progressBar: ProgressBar

    @JvmField
    var adView: AdView? = null

    var requestQueue: RequestQueue? = null

    companion object {
        const val DEFAULT_FLAG = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_statistic)


        try {
            title_name = intent.extras!!.getSerializable("title_name") as String
            link = intent.extras!!.getSerializable("link") as String
            linkDetailUrl = intent.extras!!.getSerializable("link_detail") as String
            val todayUpdate = intent.extras!!.getSerializable("today_update") as String


            // Runs only after every extra has been read, because it shows title_name. A missing
            // extra throws first and skips both view binding and the request, so the lateinit
            // views stay unset.
            initViews()

            //get data from server
            val queue = Volley.newRequestQueue(this)
            // Stays null when setup fails before this point, which is why onDestroy uses a safe
            // call.
            requestQueue = queue
            val requestResponse = JsonArrayRequest(
                link,
                JsonArrayResponseHandler(this, DEFAULT_FLAG),
                StatisticErrorHandler()
            )

            queue.add(requestResponse)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Stops the dispatcher threads of the queue that this screen's request made, if it made one.
    override fun onDestroy() {
        super.onDestroy()
        requestQueue?.stop()
    }


    //init view all in this activity
    private fun initViews() {
        text_view_title_name = findViewById(R.id.text_view_title_name)
        image_view_button_back2 = findViewById(R.id.image_view_button_back2)
        recyclerView = findViewById(R.id.recycler_view)


        text_view_title_name.text = title_name

        image_view_button_back2.setOnClickListener(FinishClickListener(this))

        progressBar = findViewById(R.id.progressBar)
    }

}
