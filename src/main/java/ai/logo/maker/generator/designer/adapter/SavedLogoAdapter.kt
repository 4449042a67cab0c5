/*
 * Shows saved logo images from files on device storage in a RecyclerView and reports taps on an
 * image through an AdapterClickListener. Each bind decodes the file at the model's path through
 * Glide with all caching turned off. An image rewritten at the same path therefore shows its new
 * content the next time it is bound.
 */
package ai.logo.maker.generator.designer.adapter

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.databinding.SavedLogoItemViewBinding
import ai.logo.maker.generator.designer.interfaces.AdapterClickListener
import ai.logo.maker.generator.designer.model.SavedModel
import ai.logo.maker.generator.designer.utils.DebounceClickHandler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.io.File
import java.util.ArrayList

class SavedLogoAdapter(
    private val list: ArrayList<SavedModel>,
    val listener: AdapterClickListener
) : RecyclerView.Adapter<SavedLogoAdapter.ViewHolder>() {

    class ViewHolder(val binding: SavedLogoItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(listener: AdapterClickListener, position: Int) {
            // Only the image is clickable, and it reports the position captured at bind time.
            binding.ivImage.setOnClickListener(
                DebounceClickHandler { v: View? ->
                    listener.onItemClick(
                        position, v!!
                    )
                }
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.saved_logo_item_view,
            parent,
            false
        )
        return ViewHolder(itemView as SavedLogoItemViewBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        // The holder stays out of RecyclerView's reuse pool while this flag is false.
        holder.setIsRecyclable(false)
        // With no disk cache and no memory cache, every bind reads and decodes the file again.
        // override(1024) asks for a 1024 by 1024 target instead of the view's measured size. If
        // the file is missing or unreadable, the card placeholder stays in place.
        Glide.with(holder.binding.root.context).load(File(model.path)).diskCacheStrategy(
            DiskCacheStrategy.NONE
        ).skipMemoryCache(true).override(1024).placeholder(R.drawable.ic_card_placeholder)
            .into(holder.binding.ivImage)
        holder.bind(listener, position)
    }
}
