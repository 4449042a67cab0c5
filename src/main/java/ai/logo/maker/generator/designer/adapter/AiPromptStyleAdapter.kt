/*
 * Lists AI logo style prompts, each with a localized name, a thumbnail and an optional pro badge,
 * and reports tab taps through an AdapterClickListener. Each bind reads the style's selection flag
 * to choose one of two backgrounds. To change the selection, the caller updates the models and
 * notifies the adapter. The badge depends on subscription state from Preferences and on the global
 * App experiment and tier-country flags, and all of these are read again on every bind.
 */
package ai.logo.maker.generator.designer.adapter

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.databinding.AiPromptStyleItemViewBinding
import ai.logo.maker.generator.designer.interfaces.AdapterClickListener
import ai.logo.maker.generator.designer.model.promptai.LogoStylePrompt
import ai.logo.maker.generator.designer.utils.App
import ai.logo.maker.generator.designer.utils.DebounceClickHandler
import ai.logo.maker.generator.designer.utils.FirebaseUtils
import ai.logo.maker.generator.designer.utils.Preferences
import ai.logo.maker.generator.designer.utils.TireCountry
import ai.logo.maker.generator.designer.utils.Util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.util.ArrayList

class AiPromptStyleAdapter(
    private val list: ArrayList<LogoStylePrompt>,
    val listener: AdapterClickListener
) : RecyclerView.Adapter<AiPromptStyleAdapter.ViewHolder>() {

    class ViewHolder(val binding: AiPromptStyleItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Only the tab is clickable. The reported position is the one captured here, so it matches
         * the list only until the list changes and the row is bound again.
         */
        fun bind(listener: AdapterClickListener, position: Int) {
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
            R.layout.ai_prompt_style_item_view,
            parent,
            false
        )
        // Throws ClassCastException if ai_prompt_style_item_view stops generating
        // AiPromptStyleItemViewBinding.
        return ViewHolder(itemView as AiPromptStyleItemViewBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        // The label is looked up through Util.getStringResourceByName, with model.value as the
        // key; the raw value is not shown.
        holder.binding.tvStyle.text = Util.getStringResourceByName(holder.binding.root.context, model.value)
        // Both branches set a background, so a row that is bound again never keeps the previous
        // item's highlight.
        if (model.selection) {
            holder.binding.tabSelection.background = ContextCompat.getDrawable(
                holder.binding.root.context,
                R.drawable.ractengle_round_10_stroke_solid_gradian_ai_gray
            )
        } else {
            holder.binding.tabSelection.background = ContextCompat.getDrawable(
                holder.binding.root.context,
                R.drawable.ractengle_round_10_solid_ai_gray
            )
        }
        holder.apply {
            val path = FirebaseUtils(binding.root.context).getAiStylePromptThumbnailPath(model)
            // Same load as the discover list: the holder is not recycled, both images go to the
            // disk cache, and the rectangle placeholder shows until loading ends.
            setIsRecyclable(false)
            Glide.with(binding.root.context).load(path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_ractengle_placeholder).into(binding.ivImage)
        }
        // Non-subscribers in the premium experiment see a pro badge from the fourth style on
        if (Preferences().isSubScribed) holder.binding.tabProScreen.visibility = View.GONE
        else if (App.experimentApply && App.myTireCountry == TireCountry.PREMIUM) {
            // Positions start at zero. With six styles, indexes 3, 4 and 5 show the badge and 0 to
            // 2 hide it.
            if (position > 2) holder.binding.tabProScreen.visibility = View.VISIBLE
            else holder.binding.tabProScreen.visibility = View.GONE
        } else holder.binding.tabProScreen.visibility = View.GONE

        holder.bind(listener, position)
    }
}
