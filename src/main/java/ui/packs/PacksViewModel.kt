/*
 * Keeps six LiveData values for three packs, each pack once as formatted text and once as a whole
 * percent, plus a one-shot event stream for opening a pack. Nothing here computes or loads a
 * value; the repository and isQuiz are only held as public values. The binding names below point
 * at the same LiveData objects as the underscore fields.
 */
package ui.packs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.dialog.OneShotEvent

import data.pack.PackRepository

/**
 * Serves both pack screens: the learn packs (isQuiz false) and the practice packs with the share
 * of solved sentences per pack (isQuiz true). PacksFragment reloads the values on every resume.
 */
class PacksViewModel(
    val packRepository: PackRepository,
    val isQuiz: Boolean
) : ViewModel() {

    /** One event per pack chosen, as (title, itemId); LearnPacksFragment opens its levels. */
    @JvmField
    val openPackEvent = MutableLiveData<OneShotEvent<Pair<String, String>>>()

    // Completion text of the past, present and future packs, e.g. "56.3%".
    val _firstPack = MutableLiveData<String>()
    val _secondPack = MutableLiveData<String>()
    val _thirdPack = MutableLiveData<String>()

    // The same completions rounded to whole percent, for the progress bars (max 100).
    val _firstPercent = MutableLiveData<Int>()
    val _secondPercent = MutableLiveData<Int>()
    val _thirdPercent = MutableLiveData<Int>()

    // The names fragment_packs binds: perfect is the past card, simple the present card and
    // continuous the future card.
    @JvmField val perfectText = _firstPack
    /**
     * Each binding name is the same object as its underscore field, not a copy, so setting
     * _secondPack also updates what simpleText's observers see.
     */
    @JvmField val simpleText = _secondPack
    @JvmField val continuousText = _thirdPack
    @JvmField val perfectProgress = _firstPercent
    @JvmField val simpleProgress = _secondPercent
    @JvmField val continuousProgress = _thirdPercent
}
