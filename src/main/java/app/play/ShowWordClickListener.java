/*
 * Forwards a click on a word's view to the view holder's chunkClick function, passing the word
 * bound with this listener.
 */
package app.play;

import android.view.View;

import app.model.Word;

public final class ShowWordClickListener implements View.OnClickListener {

    public final WordAdapter.WordViewHolder parent;
    public final Word word;

    public ShowWordClickListener(
            WordAdapter.WordViewHolder viewHolder,
            Word word
    ) {
        this.parent = viewHolder;
        this.word = word;
    }

    @Override
    public final void onClick(View it) {
        // The word was fixed when the listener was made, so it must be recreated when the holder
        // binds a different word.
        parent.chunkClick.invoke(word);
    }
}
