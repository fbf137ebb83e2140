/*
 * Lists team news in a grid whose column count comes from a resource. When Singleton.teamNews is
 * empty, collection runs on the executor and the list is then set on the main thread through
 * handler; otherwise updateNews refreshes the existing adapter.
 */
package development.ultimapp.footballnewsdundeeunited

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ActivityNews: ActivityBase() {
    var newsRecycler: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppEx.activity = this
        setContentView(R.layout.activity_news)
        // At creation the adapter may wrap an empty list until collection finishes.
        setNews()
    }

    override fun onResume() {
        if (Singleton.teamNews.isEmpty())
            executor.execute {
                Singleton.collectTeamNews()
                handler.post {
                    setNews()
                }
            }
        else updateNews()

        super.onResume()
    }

    fun setNews() {
        // Each call finds the recycler again and replaces its layout manager and adapter.
        newsRecycler = findViewById(R.id.newsRecyclerV5)
        newsRecycler?.layoutManager = GridLayoutManager(this, resources.getInteger(R.integer.newsColumnsV5))
        newsRecycler?.adapter = AdapterNews(Singleton.teamNews)
    }

    /**
     * Reloads news when the data service has new news; the adapter is updated in place when it
     * exists, so the list is not rebuilt.
     */
    override fun updateNews() {
        // No reload happens while the activity is in the background.
        if (!isInBackground) {
            if (Singleton.teamNews.isEmpty())
                executor.execute {
                    Singleton.collectTeamNews()
                    handler.post {
                        setNews()
                    }
                }
            else if (newsRecycler?.adapter != null)
                (newsRecycler?.adapter as AdapterNews).updateData(Singleton.teamNews)
            else setNews()
        }

        super.updateNews()
    }
}
