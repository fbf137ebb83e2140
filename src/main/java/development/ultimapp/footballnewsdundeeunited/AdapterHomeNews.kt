/*
 * Fills a home-screen list with news rows followed by one extra "more" footer row that opens the
 * full news screen. getItemCount adds one slot for the footer, and getItemViewType marks the last
 * slot as type 0. onCreateViewHolder inflates the footer layout for that type and tags its view
 * with 0, and the ViewHolder reads that tag to decide whether to look up the footer background.
 * Both the footer background and each row's fallback image come from the badge file named after
 * Singleton.teamInfo.id in the app's external downloads folder. updateData swaps the whole list
 * and redraws every row.
 */
package development.ultimapp.footballnewsdundeeunited

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import java.io.File

import jp.wasabeef.glide.transformations.BlurTransformation

class AdapterHomeNews(var content: ArrayList<ClassNews>): RecyclerView.Adapter<AdapterHomeNews.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view : View = if (viewType == 0) {
            LayoutInflater.from(parent.context).inflate(R.layout.holder_more, parent, false).also {
                // The tag is set before the ViewHolder is built, because its init checks the tag
                // to find the footer background view.
                it.tag = 0
            }
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.holder_home_news, parent, false)
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder.itemViewType == 0) {
            var teamId = Singleton.teamInfo.id
            val file = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "team$teamId.png")
            MethodsAdapter.setImageViewFromFile(holder.moreBackground, file)
            holder.itemView.setOnClickListener {
                val intent = Intent(AppEx.instance!!, ActivityNews::class.java)
                AppEx.activity?.switchActivity(intent, null)
            }
        } else {
            // This branch only runs for positions below content.size, since the footer takes the
            // last slot.
            val news = content[position]
            holder.source?.text = news.source
            holder.title?.text = news.title
            // A news item with an empty title shows its description in the title view instead.
            if (news.title.isEmpty()) {
                holder.title?.text = news.description
            }
            if (news.image.isNotEmpty()) {
                holder.newsImage?.visibility = View.VISIBLE
                holder.blurBackground?.visibility = View.VISIBLE
                Glide.with(holder.newsImage!!).load(news.image).fitCenter().into(holder.newsImage!!)
                // A second, blurred copy of the same image fills the background view behind the
                // fitted image, with all Glide disk caching enabled.
                Glide.with(holder.blurBackground!!)
                    .load(news.image)
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(BlurTransformation(10, 2))
                    )
                    .into(holder.blurBackground!!)
            } else {
                // Both views are hidden here because holders are recycled, so a row that earlier
                // showed an image would otherwise keep it visible.
                holder.blurBackground?.visibility = View.GONE
                holder.newsImage?.visibility = View.GONE
            }
            holder.itemView.setOnClickListener {
                // The link is trimmed before parsing so that surrounding whitespace does not end
                // up in the opened URI.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(news.link.trim()))
                AppEx.activity?.switchActivity(intent, null)
            }
        }
    }

    // The last position is the "more" footer, all others are news items
    override fun getItemViewType(position: Int): Int {
        // With three news items, itemCount is 4, so position 3 is the footer and positions 0 to 2
        // are news.
        return if (position == itemCount-1) {
            0
        } else {
            1
        }
    }

    override fun getItemCount(): Int = content.size + 1

    fun updateData(newData: ArrayList<ClassNews>) {
        content = newData
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var backImage : ImageView? = null
        var moreBackground : ImageView? = null
        val source : TextView? = view.findViewById(R.id.homeRecyclerNewsSourceV5)
        val title : TextView? = view.findViewById(R.id.homeRecyclerNewsTitleV5)
        var blurBackground : ImageView? = view.findViewById(R.id.homeNewsImageBackRecyclerV5)
        val newsImage : ImageView? = view.findViewById(R.id.homeNewsImageRecyclerV5)
        init {
            moreBackground = if (view.tag == 0) {
                view.findViewById(R.id.moreBackgroundImageV5)
            } else {
                null
            }
            backImage = view.findViewById(R.id.homeNewsImageNoImageV5)
            val file = File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "team${Singleton.teamInfo.id}.png")
            MethodsAdapter.setImageViewFromFile(backImage, file)
        }
    }
}
