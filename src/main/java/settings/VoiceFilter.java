/*
 * Predicate for voices that can be used offline. It rejects voices that need a network connection
 * or carry the "notInstalled" feature, and voices with no name or locale. The checks stop at the
 * first failure, so getFeatures is only read for voices that work offline.
 */
package settings;

import android.speech.tts.Voice;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class VoiceFilter extends Lambda implements Function1 {

    public static final VoiceFilter INSTANCE = new VoiceFilter();

    public VoiceFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Voice voice = (Voice) value;
        return !voice.isNetworkConnectionRequired()
                && !voice.getFeatures().contains("notInstalled")
                && voice.getName() != null
                && voice.getLocale() != null;
    }
}
