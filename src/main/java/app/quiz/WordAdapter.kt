/*
 * Shows word cards in a RecyclerView and plays feedback when a word's state calls for it. Each
 * bind looks up the word through the index of the entry at that position. State 0 is shown fully
 * opaque; states -1 and -2 shake and highlight once and are then reset to 0; every other state is
 * hidden while keeping its space. Clicks go to a WordClickListener built at each bind.
 */
package app.quiz

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleCardBinding
import app.model.Word
import com.branetro.learnenglishtenses.R

class WordAdapter(val chunkClick: (Word) -> Unit) :
    RecyclerView.Adapter<WordAdapter.WordViewHolder>() {
    var words: List<Word> = emptyList()

    init {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
        // The index at each position is the shuffled slot of the word shown there
        val word = words[words[position].index]
        when (word.state) {
            0L -> {
                if (holder.binding.wordLayout.visibility != View.VISIBLE)
                    holder.binding.wordLayout.visibility = View.VISIBLE
                // Both the background and the view are set back to full opacity, so a reused card
                // shows fully.
                holder.binding.wordLayout.background.alpha = 255
                holder.binding.wordLayout.alpha = 1F
            }
            -1L, -2L -> {
                val shake = AnimationUtils.loadAnimation(holder.itemView.context, R.anim.shake)
                val highlight = AnimatorInflater.loadAnimator(
                    holder.itemView.context,
                    if(word.state==-1L) R.animator.highlight_incorrect else R.animator.highlight
                ) as AnimatorSet
                holder.binding.wordLayout.startAnimation(shake)
                highlight.setTarget(holder.binding.wordLayout)
                highlight.start()
                // After the reset to 0, a later bind shows this word normally instead of replaying
                // the animation.
                word.state = 0L
            }
            else -> {
                if (holder.binding.wordLayout.visibility != View.INVISIBLE)
                    holder.binding.wordLayout.visibility = View.INVISIBLE
            }
        }
        holder.binding.titleView.text = word.text

        // A new listener is set at each bind, so it holds the word looked up for the current
        // position.
        holder.itemView.setOnClickListener(WordClickListener(holder, word))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordViewHolder {
        return WordViewHolder(
            TitleCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), chunkClick
        )
    }

    override fun getItemCount() = words.size

    /**
     * The id comes from the word at the raw position, not the indexed word shown there.
     */
    override fun getItemId(position: Int): Long {
        return words[position].id.toLong()
    }

    class WordViewHolder(
        val binding: TitleCardBinding,
        val chunkClick: (Word) -> Unit
    ) : RecyclerView.ViewHolder(binding.root)
}
