/*
 * Shows discover prompt thumbnails in a RecyclerView and reports taps back through an
 * AdapterClickListener. onCreateViewHolder inflates the item layout, and onBindViewHolder asks
 * FirebaseUtils for the thumbnail path of the prompt at that position and loads it with Glide.
 * ViewHolder.bind then wires the click targets. The adapter only reads the list it is given; the
 * caller owns that list and changes it.
 */
package ai.logo.maker.generator.designer.adapter

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.databinding.AiPromptDiscoverItemViewBinding
import ai.logo.maker.generator.designer.interfaces.AdapterClickListener
import ai.logo.maker.generator.designer.model.promptai.DiscoverLogoPrompt
import ai.logo.maker.generator.designer.utils.DebounceClickHandler
import ai.logo.maker.generator.designer.utils.FirebaseUtils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.util.ArrayList

class AiPromptDiscoverAdapter(
    private val list: ArrayList<DiscoverLogoPrompt>,
    val listener: AdapterClickListener
) : RecyclerView.Adapter<AiPromptDiscoverAdapter.ViewHolder>() {

    class ViewHolder(val binding: AiPromptDiscoverItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The try label and the whole tab report the same captured position, so the listener tells
         * them apart by the View it receives. The lambda asserts that View is non-null.
         */
        fun bind(listener: AdapterClickListener, position: Int) {
            binding.tvTry.setOnClickListener(
                DebounceClickHandler { v: View? ->
                    listener.onItemClick(
                        position, v!!
                    )
                }
            )
            binding.tabSelection.setOnClickListener(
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
            R.layout.ai_prompt_discover_item_view,
            parent,
            false
        )
        // The cast holds only while ai_prompt_discover_item_view generates
        // AiPromptDiscoverItemViewBinding; any other binding throws ClassCastException here.
        return ViewHolder(itemView as AiPromptDiscoverItemViewBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.apply {
            val path = FirebaseUtils(binding.root.context).getAiDiscoverPromptThumbnailPath(model)
            // Keeps RecyclerView from putting this holder back in its reuse pool, so the Glide
            // target is not shared with another row.
            setIsRecyclable(false)
            // DiskCacheStrategy.ALL keeps both the fetched image and the resized image on disk,
            // and the rectangle placeholder shows until the load finishes.
            Glide.with(binding.root.context).load(path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_ractengle_placeholder).into(binding.ivImage)
        }
        holder.bind(listener, position)
    }
}
