/*
 * Opens a detail screen from the pid, link_detail and pname extras. It shows pname as the title
 * and wires the back and update buttons. It then queues a Volley GET for a JSON array at
 * link_detail, passing results to LoadCallbackSwitch with this activity and 1, and failures to
 * ErrorPrinter. Setup errors are printed and swallowed, and onDestroy stops the queue if one was
 * made.
 */
package cat.x.com.lottoset2.menu.nawtang_statistic

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.gallery.ErrorPrinter
import app.handlers.LoadCallbackSwitch
import app.handlers.NavigationClickListener
import cat.x.com.lottoset2.R
import com.google.android.gms.ads.AdView
import androidx.appcompat.app.AppCompatActivity
import app.statistic.ui.OpenUpdateClickListener
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley

class MainActivityStatisticDetail : AppCompatActivity() {
    @JvmField
    var isLoading = false
    lateinit var link_detail: String

    lateinit var pname: String

    lateinit var progressBar: ProgressBar

    lateinit var pid: String
    @JvmField
    var adView: AdView? = null

    var requestQueue: RequestQueue? = null


    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_statistic_detail)


        try {
            pid = intent.extras!!.getSerializable("pid") as String
            link_detail = intent.extras!!.getSerializable("link_detail") as String
            pname = intent.extras!!.getSerializable("pname") as String

            // Called after the extras are read because it shows pname. A missing extra throws
            // first and skips both view setup and the request.
            initViews()

            //get data from server
            val queue = Volley.newRequestQueue(applicationContext)
            // The queue is built on the application context rather than the activity. It is kept
            // here so onDestroy can stop it, and it stays null if setup failed earlier.
            requestQueue = queue
            val requestResponse = JsonArrayRequest(
                link_detail,
                LoadCallbackSwitch(this, 1),
                ErrorPrinter()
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
        val titleView: TextView = findViewById(R.id.text_view_title_name_detail)
        titleView.text = pname

        val backButtonView: ImageView = findViewById(R.id.img_view_back_button)
        backButtonView.setOnClickListener(NavigationClickListener(this, 1))


        val updateNawtangButton: Button = findViewById(R.id.button_update_nawtang)

        // add update nawtang button click listener
        updateNawtangButton.setOnClickListener(OpenUpdateClickListener(this))

        progressBar = findViewById(R.id.progressBar)

    }

}
