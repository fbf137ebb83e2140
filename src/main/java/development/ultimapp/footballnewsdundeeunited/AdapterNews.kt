/*
 * Turns news items into cards that show the source, a title and, when there is an image URL, the
 * picture twice. One copy is fitted inside the card and one blurred copy sits behind it. Tapping a
 * card opens its link through an ACTION_VIEW intent passed to AppEx.activity.switchActivity. Each
 * holder also loads a team badge file once, when it is created, as a backdrop.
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
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.io.File

import jp.wasabeef.glide.transformations.BlurTransformation

class AdapterNews (var content:ArrayList<ClassNews>) :
    RecyclerView.Adapter<AdapterNews.ViewHolder>() {

    private val ITEM_LAYOUT: Int = R.layout.home_sub_view_top_article

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(ITEM_LAYOUT, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val news:ClassNews = content[position]

        holder.source?.text = news.source
        holder.title?.text = news.title

        // An empty title falls back to the description, which is allowed up to four lines.
        if(news.title == ""){
            holder.title?.text = news.description
            holder.title?.maxLines = 4
        }

        if(news.image.isNotEmpty()) {
            holder.newsImage?.visibility = View.VISIBLE
            holder.blurImage?.visibility = View.VISIBLE
            // Glide ties the request to the view's lifecycle, and fitCenter scales the whole image
            // to fit inside the view.
            Glide
                    .with(holder.newsImage!!)
                    .load(news.image)
                    .fitCenter()
                    .into(holder.newsImage)


            // The blurred copy uses radius 10 with sampling 2. DiskCacheStrategy.ALL keeps both
            // the downloaded data and the transformed result on disk for later binds.
            Glide
                    .with(holder.blurImage!!)
                    .load(news.image)
                    .apply(
                            RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .transform(BlurTransformation(10, 2)))
                    .into(holder.blurImage)
        } else {
            // Both image views are hidden when there is no URL, so a recycled card does not show
            // an earlier article's picture.
            holder.newsImage?.visibility = View.GONE
            holder.blurImage?.visibility = View.GONE
        }

        // The listener is set again on every bind, so it captures the news item now shown. The
        // link is trimmed before parsing, and nothing opens while AppEx.activity is null.
        holder.itemView.setOnClickListener { v: View ->
            val newsIntent = Intent(Intent.ACTION_VIEW, Uri.parse(news.link.trim()))
            AppEx.activity?.switchActivity(newsIntent,null)
        }

    }

    override fun getItemCount(): Int {
        return content.size
    }

    fun updateData(newData: ArrayList<ClassNews>) {
        content = newData
        notifyDataSetChanged()
    }

    class ViewHolder (view: View): RecyclerView.ViewHolder(view) {

        val source: TextView? = view.findViewById(R.id.homeTopNewsSourceV5)
        val title: TextView? = view.findViewById(R.id.homeTopNewsTitleV5)
        val newsImage: ImageView? = view.findViewById(R.id.homeTopNewsImageV5)
        private val backImage: ImageView? = view.findViewById(R.id.homeTopNewsImageNoImageV5)
        val blurImage: ImageView? = view.findViewById(R.id.homeTopNewsImageBackV5)

        /**
         * This runs once per holder, not per bind. The backdrop is therefore the same file, named
         * from Singleton.teamInfo.id, for every card.
         */
        init {
            val backImageFile =
                File(AppEx.instance?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "team" + Singleton.teamInfo.id + ".png")
            MethodsAdapter.setImageViewFromFile(backImage, backImageFile)
        }
    }
}
