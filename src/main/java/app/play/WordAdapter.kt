/*
 * Shows a sentence's shuffled word chunks as RecyclerView rows. Each row finds its word through
 * the index of the word at its position, and that word's state chooses how it is drawn: shown,
 * hidden, or shaken with the incorrect or hint highlight. A highlight plays once and then sets the
 * state back to 0. Every view holder gets the click callback passed to the constructor.
 */
package app.play

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPlayBinding
import app.model.Word
import com.branetro.learnenglishtenses.R

class WordAdapter(val onChunkClick: (word: Word) -> Unit) : RecyclerView.Adapter<WordAdapter.WordViewHolder>() {

    init {
        // Stable ids come from getItemId, so each word's id must be unique within words.
        setHasStableIds(true)
    }

    /** Takes the play screen's click function, which Java declares without type arguments. */
    @Suppress("UNCHECKED_CAST")
    constructor(onChunkClick: ItemClickFunction) : this(onChunkClick as (Word) -> Unit)

    @JvmField var words = listOf<Word>()

    /**
     * For example, if words[2].index is 5, row 2 binds words[5].
     */
    override fun onBindViewHolder(holder: WordViewHolder, pos: Int) {
        // Row pos shows the word whose shuffled slot is pos; the shuffle swaps slots in pairs, so
        // this is the word that went to slot pos.
        val item = words[words[pos].index]

        // 0 shows the word, -1 and -2 play the wrong-answer and hint highlights, any other state hides it
        when (item.state) {
            0L -> {
                holder.binding.wordLayout.run { if (visibility != View.VISIBLE) visibility = View.VISIBLE }
                // Full opacity is set on every bind, because holders are recycled across rows.
                holder.binding.wordLayout.background.alpha = 0xFF
                holder.binding.wordLayout.alpha = 1.0f
            }
            -1L -> {
                val shakeAnim = AnimationUtils.loadAnimation(holder.itemView.context, R.anim.shake)
                (AnimatorInflater.loadAnimator(
                    holder.itemView.context,
                    R.animator.highlight_incorrect
                ) as AnimatorSet).apply {
                    holder.binding.wordLayout.startAnimation(shakeAnim)
                    setTarget(holder.binding.wordLayout)
                    start()
                }
                // Resetting the state makes the highlight play once, so the next bind of this word
                // shows it normally.
                item.state = 0L
            }
            -2L -> {
                val shakeAnim = AnimationUtils.loadAnimation(holder.itemView.context, R.anim.shake)
                (AnimatorInflater.loadAnimator(
                    holder.itemView.context,
                    R.animator.highlight
                ) as AnimatorSet).apply {
                    holder.binding.wordLayout.startAnimation(shakeAnim)
                    setTarget(holder.binding.wordLayout)
                    start()
                }
                item.state = 0L
            }
            else -> {
                // INVISIBLE, unlike GONE, keeps the chunk's space, so the other chunks don't move.
                // PracticeClickListener's state 1 lands here.
                holder.binding.wordLayout.run { if (visibility != View.INVISIBLE) visibility = View.INVISIBLE }
            }
        }

        holder.binding.titleView.text = item.text
        // The listener is set on each bind so that a recycled holder's listener refers to the word
        // it now shows.
        holder.itemView.setOnClickListener(ShowWordClickListener(holder, item))
    }

    /**
     * The second parameter is really the view type and is not used. Every holder gets the same
     * onChunkClick.
     */
    override fun onCreateViewHolder(parent: ViewGroup, pos: Int): WordViewHolder {
        val from = LayoutInflater.from(parent.context)
        val inflate = ItemPlayBinding.inflate(from, parent, false)
        return WordViewHolder(inflate, onChunkClick)
    }

    override fun getItemCount() = words.size

    override fun getItemId(position: Int) = words[position].id.toLong()

    class WordViewHolder(
        val binding: ItemPlayBinding,
        @JvmField val chunkClick: (word: Word) -> Unit
    ) : RecyclerView.ViewHolder(binding.root)
}
