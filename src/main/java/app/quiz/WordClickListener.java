/*
 * Forwards a click on a word row to the view holder's getChunkClick callback, passing the word
 * captured when this listener was created.
 */
package app.quiz;

import android.view.View;

import app.model.Word;

public final class WordClickListener implements View.OnClickListener {
    public final WordAdapter.WordViewHolder owner;
    public final Word word;

    public WordClickListener(WordAdapter.WordViewHolder owner, Word word) {
        this.owner = owner;
        this.word = word;
    }

    @Override
    public final void onClick(View view) {
        WordAdapter.WordViewHolder owner = this.owner;
        Word word = this.word;
        owner.getChunkClick().invoke(word);
    }
}
